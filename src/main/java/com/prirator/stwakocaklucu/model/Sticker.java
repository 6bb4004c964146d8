/*
 * Holds one sticker's image file name and its emojis, filled from the JSON keys image_file and
 * emojis through the Gson annotations, and lets the sticker travel between Android components as a
 * Parcelable.
 */
package com.prirator.stwakocaklucu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sticker of a pack, as contents.json describes it.
 */
public class Sticker implements Parcelable {

  @SerializedName("image_file")
  private final String imageFileName;

  @SerializedName("emojis")
  private final List<String> emojis;

  /**
   * Reads the fields in the order writeToParcel writes them, name first and then the emoji list; a
   * change to one order must be made in the other, or values land in the wrong fields.
   */
  private Sticker(Parcel in) {
    imageFileName = in.readString();
    emojis = in.createStringArrayList();
  }

  public String getImageFileName() {
    return imageFileName;
  }

  public List<String> getEmojis() {
    return emojis;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imageFileName);
    dest.writeStringList(emojis);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
    @Override
    public Sticker createFromParcel(Parcel in) {
      return new Sticker(in);
    }

    @Override
    public Sticker[] newArray(int size) {
      return new Sticker[size];
    }
  };
}
