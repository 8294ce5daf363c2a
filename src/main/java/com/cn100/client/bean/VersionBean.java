package com.cn100.client.bean;

import java.io.Serializable;

/**
 * version comes from the server; currentVersion is the installed one, set on the client. The update
 * apk is update_url + "/" + package_name.
 */
public class VersionBean implements Serializable {
    private float version;
    private float currentVersion;
    private String update_url;
    private String package_name;

    public float getVersion() {
        return version;
    }

    public void setVersion(float version) {
        this.version = version;
    }

    public float getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(float currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getPackage_name() {
        return package_name;
    }
}
