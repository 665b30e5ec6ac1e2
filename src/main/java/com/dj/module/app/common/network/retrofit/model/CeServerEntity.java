/*
 * Describes one server entry: a name, five endpoint groups (Socket, Api, Dormitory, Right,
 * Common), each with a domain, an IP and a port, plus Ord, GroupId and sortLetters strings. The
 * only method besides getters and setters is toString, which prints all nineteen fields. No value
 * is checked, so any domain or IP may be null and any int port may be 0.
 */
package com.dj.module.app.common.network.retrofit.model;

public class CeServerEntity  {
    /**
     * ServerName : test测试号
     * SocketPort : 80
     * ApiPort : 442
     * DormitoryPort : 447
     * Ord : 12,23,24
     * GroupId : abc
     * RightPort : 446
     * CommonDomain : null
     * CommonIP : null
     * CommonPort : 0
     * sortLetters : T
     */

    private String ServerName;
    private String SocketDomain;
    private String SocketIP;
    /**
     * The int ports read as 0 when the key is missing, so a missing port looks the same as port 0.
     */
    private int SocketPort;
    private String ApiDomain;
    private String ApiIP;
    private int ApiPort;
    private String DormitoryDomain;
    private String DormitoryIP;
    private int DormitoryPort;
    /**
     * Kept as one raw string; the sample holds comma-separated values, but nothing here splits
     * them.
     */
    private String Ord;
    private String GroupId;
    private String RightDomain;
    private String RightIP;
    /**
     * Unlike the other ports this is a String, so callers who need a number must parse it, and
     * toString quotes it.
     */
    private String RightPort;
    /**
     * CommonDomain and CommonIP can arrive null, as in the sample.
     */
    private String CommonDomain;
    private String CommonIP;
    private int CommonPort;
    /**
     * Starts with a lower-case letter, unlike the other fields; the JSON key must match this
     * spelling.
     */
    private String sortLetters;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and int fields are printed bare. A null
        // string shows as quoted text, for example CommonIP='null', and a zero port as
        // CommonPort=0.
        return "CeServerEntity{" +
                "ServerName='" + ServerName + '\'' +
                ", SocketDomain='" + SocketDomain + '\'' +
                ", SocketIP='" + SocketIP + '\'' +
                ", SocketPort=" + SocketPort +
                ", ApiDomain='" + ApiDomain + '\'' +
                ", ApiIP='" + ApiIP + '\'' +
                ", ApiPort=" + ApiPort +
                ", DormitoryDomain='" + DormitoryDomain + '\'' +
                ", DormitoryIP='" + DormitoryIP + '\'' +
                ", DormitoryPort=" + DormitoryPort +
                ", Ord='" + Ord + '\'' +
                ", GroupId='" + GroupId + '\'' +
                ", RightDomain='" + RightDomain + '\'' +
                ", RightIP='" + RightIP + '\'' +
                ", RightPort='" + RightPort + '\'' +
                ", CommonDomain='" + CommonDomain + '\'' +
                ", CommonIP='" + CommonIP + '\'' +
                ", CommonPort=" + CommonPort +
                ", sortLetters='" + sortLetters + '\'' +
                '}';
    }

    public String getServerName() {
        return ServerName;
    }

    public void setServerName(String ServerName) {
        this.ServerName = ServerName;
    }

    public String getSocketDomain() {
        return SocketDomain;
    }

    public void setSocketDomain(String SocketDomain) {
        this.SocketDomain = SocketDomain;
    }

    public String getSocketIP() {
        return SocketIP;
    }

    public void setSocketIP(String SocketIP) {
        this.SocketIP = SocketIP;
    }

    public int getSocketPort() {
        return SocketPort;
    }

    public void setSocketPort(int SocketPort) {
        this.SocketPort = SocketPort;
    }

    public String getApiDomain() {
        return ApiDomain;
    }

    public void setApiDomain(String ApiDomain) {
        this.ApiDomain = ApiDomain;
    }

    public String getApiIP() {
        return ApiIP;
    }

    public void setApiIP(String ApiIP) {
        this.ApiIP = ApiIP;
    }

    public int getApiPort() {
        return ApiPort;
    }

    public void setApiPort(int ApiPort) {
        this.ApiPort = ApiPort;
    }

    public String getDormitoryDomain() {
        return DormitoryDomain;
    }

    public void setDormitoryDomain(String DormitoryDomain) {
        this.DormitoryDomain = DormitoryDomain;
    }

    public String getDormitoryIP() {
        return DormitoryIP;
    }

    public void setDormitoryIP(String DormitoryIP) {
        this.DormitoryIP = DormitoryIP;
    }

    public int getDormitoryPort() {
        return DormitoryPort;
    }

    public void setDormitoryPort(int DormitoryPort) {
        this.DormitoryPort = DormitoryPort;
    }

    public String getOrd() {
        return Ord;
    }

    public void setOrd(String Ord) {
        this.Ord = Ord;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public String getRightDomain() {
        return RightDomain;
    }

    public void setRightDomain(String RightDomain) {
        this.RightDomain = RightDomain;
    }

    public String getRightIP() {
        return RightIP;
    }

    public void setRightIP(String RightIP) {
        this.RightIP = RightIP;
    }

    public String getRightPort() {
        return RightPort;
    }

    public void setRightPort(String RightPort) {
        this.RightPort = RightPort;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getCommonDomain() {
        return CommonDomain;
    }

    public void setCommonDomain(String CommonDomain) {
        this.CommonDomain = CommonDomain;
    }

    public String getCommonIP() {
        return CommonIP;
    }

    public void setCommonIP(String CommonIP) {
        this.CommonIP = CommonIP;
    }

    public int getCommonPort() {
        return CommonPort;
    }

    public void setCommonPort(int CommonPort) {
        this.CommonPort = CommonPort;
    }
}
