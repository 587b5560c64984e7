package com.by.yuquan.app.home.search;

/**
 * One sort choice: the name shown and the key the server knows it by.
 */
public class SortModel {
    private final String name;
    private final String key;

    public SortModel(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }
}
