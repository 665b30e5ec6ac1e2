/*
 * Holds a photo's version, path and student id as strings, with plain accessors.
 */
package com.dj.module.app.common.network.retrofit.model;

public class PhotoResponse {

// Version	是	int	照片版本
// Path	是	String	照片路径
// StudentId	是	String	学生id
    private String Version;

    private String Path;
    private String StudentId;

    /**
     * Version is a String in code, so ordering versions needs parsing; compared as text, "10"
     * sorts before "9".
     */
    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }
}
