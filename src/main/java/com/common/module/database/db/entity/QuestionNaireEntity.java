/*
 * Models a questionnaire as a list of subjects, each with a title, a type code, its options and
 * the chosen answers. Only the answer list has a setter, so a form fills answers into subjects it
 * has received.
 */
package com.common.module.database.db.entity;

import java.util.List;

/**
 * 健康问卷：题目列表，每题有标题、类型(2 为单选)、选项与已选答案(选项 num)。
 */
public class QuestionNaireEntity {

    private List<SubjectBean> subject;

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
    }

    public static class SubjectBean {
        private String title;
        private int type;
        private List<OptionBean> option;
        private List<Integer> answer;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public List<Integer> getAnswer() {
            return answer;
        }

        public void setAnswer(List<Integer> answer) {
            this.answer = answer;
        }

        public static class OptionBean {
            private String title;
            /**
             * This is the value that goes into a subject's answer list when this option is picked,
             * so it need not equal the option's index.
             */
            private int num;

            public String getTitle() {
                return title;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
