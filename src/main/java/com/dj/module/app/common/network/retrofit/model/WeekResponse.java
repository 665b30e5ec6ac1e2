/*
 * Plain mutable holder for school-year, term and week values, read and written only through
 * getters and setters that store and return the fields unchanged.
 */
package com.dj.module.app.common.network.retrofit.model;

public class WeekResponse {

    private int SchoolYearId;
    private String SchoolYear;
    private int TermId;
    private String term;
    /**
     * Nothing ties CurWeek to TotalWeek or to any range, and the setters accept any int. Unset int
     * fields read as 0 and the two strings as null.
     */
    private int CurWeek;
    private int TotalWeek;

    public int getSchoolYearId() {
        return SchoolYearId;
    }

    public void setSchoolYearId(int schoolYearId) {
        SchoolYearId = schoolYearId;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public int getTermId() {
        return TermId;
    }

    public void setTermId(int termId) {
        TermId = termId;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public int getCurWeek() {
        return CurWeek;
    }

    public void setCurWeek(int curWeek) {
        CurWeek = curWeek;
    }

    public int getTotalWeek() {
        return TotalWeek;
    }

    public void setTotalWeek(int totalWeek) {
        TotalWeek = totalWeek;
    }
}
