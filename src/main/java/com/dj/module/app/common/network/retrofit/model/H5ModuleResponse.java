/*
 * Holds a module's name, URL and version as plain strings, read and written through getters and
 * setters with no conversion or checking.
 */
package com.dj.module.app.common.network.retrofit.model;

public class H5ModuleResponse {

    private String ModuleName;

    private String Url;

    private String Version;

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }
}
