/*
 * Reuses QuestionNaireEntity.SubjectBean for the subject list, so subjects that were received and
 * then had their answers set can be sent back as they are, next to userNum and groupNum.
 */
package com.common.module.database.db.entity;

import java.util.List;

/**
 * 提交健康问卷的请求体：学号、学校编号与各题答案（JsonUtil.getObjectToMap 转成参数）。
 */
public class SubQuestionNaireEntity {

    private String userNum;
    private String groupNum;
    private List<QuestionNaireEntity.SubjectBean> subject;

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public List<QuestionNaireEntity.SubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<QuestionNaireEntity.SubjectBean> subject) {
        this.subject = subject;
    }
}
