/*
 * Carries a sticker pack's identifier, name, publisher, tray image file and its list of Sticker
 * objects, read from the JSON keys named in the annotations, plus a size that only changes through
 * setSize. As a Parcelable, a pack and all its stickers go into one Parcel, with each sticker
 * written and read through Sticker's own parcel code. The parcel layout is the fixed field order
 * shared by the private constructor and writeToParcel.
 */
package com.prirator.stwakocaklucu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sticker pack as contents.json describes it; size is the bytes of its sticker files, which
 * StickerPackLoader sets.
 */
public class StickerPack implements Parcelable {

  @SerializedName("identifier")
  private final String identifier;

  @SerializedName("name")
  private final String name;

  @SerializedName("publisher")
  private final String publisher;

  @SerializedName("tray_image_file")
  private final String trayImageFile;

  @SerializedName("stickers")
  private final List<Sticker> stickers;

  /**
   * Has no SerializedName and is not final, unlike the other fields, so it is the one value meant
   * to change after the pack is built.
   */
  private long size;

  /**
   * Reads exactly in writeToParcel's order: four strings, the sticker list, then size as a long;
   * reading a field out of place shifts every later value.
   */
  private StickerPack(Parcel in) {
    identifier = in.readString();
    name = in.readString();
    publisher = in.readString();
    trayImageFile = in.readString();
    // Pairs with writeTypedList at the writing side; each element is rebuilt through
    // Sticker.CREATOR.
    stickers = in.createTypedArrayList(Sticker.CREATOR);
    size = in.readLong();
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getName() {
    return name;
  }

  public String getPublisher() {
    return publisher;
  }

  public String getTrayImageFile() {
    return trayImageFile;
  }

  public List<Sticker> getStickers() {
    return stickers;
  }

  public long getSize() {
    return size;
  }

  public void setSize(long size) {
    this.size = size;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(identifier);
    dest.writeString(name);
    dest.writeString(publisher);
    dest.writeString(trayImageFile);
    dest.writeTypedList(stickers);
    dest.writeLong(size);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
    @Override
    public StickerPack createFromParcel(Parcel in) {
      return new StickerPack(in);
    }

    @Override
    public StickerPack[] newArray(int size) {
      return new StickerPack[size];
    }
  };
}
