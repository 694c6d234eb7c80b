package com.toupin.lib.screening.model;

/** Stand-in for the casting library's device (a TV on the network): only its name. */
public class DeviceInfo {
    private final String name;

    public DeviceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
