package com.appodeal.ads.adtype;

import org.json.JSONObject;

/**
 * A named placement from the server. Its id and name stay fixed; updateSettings replaces its
 * settings in place, so anyone holding the placement sees the new ones.
 */
public class Placement {
    private final int id;
    private final String name;
    private JSONObject settings;

    public Placement(int id, String name, JSONObject settings) {
        this.id = id;
        this.name = name;
        this.settings = settings;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public JSONObject getSettings() {
        return settings;
    }

    public void updateSettings(JSONObject settings) {
        this.settings = settings;
    }
}
