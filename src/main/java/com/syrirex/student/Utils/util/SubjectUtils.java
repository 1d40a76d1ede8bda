/*
 * Maps integer subject codes to the strings used as request parameters and to full or short
 * display labels.
 */
package com.syrirex.student.Utils.util;

public class SubjectUtils {

    /**
     * Codes 1 to 4 map to the four car subjects, and 5 and 6 map to motorcycle subjects one and
     * four. Any other code, including 0, returns an empty string.
     */
    public static String getSubjectParam(int subject) {
        String subjectParam = "";
        switch (subject) {
            case 1:
                subjectParam = "SUBJECT_ONE";
                break;
            case 2:
                subjectParam = "SUBJECT_TWO";
                break;
            case 3:
                subjectParam = "SUBJECT_THREE";
                break;
            case 4:
                subjectParam = "SUBJECT_FOUR";
                break;
            case 5:
                subjectParam = "MOTOR_SUBJECT_ONE";
                break;
            case 6:
                subjectParam = "MOTOR_SUBJECT_FOUR";
                break;
        }
        return subjectParam;
    }

    /**
     * The motorcycle codes reuse the car labels, so 5 shows the same as 1 and 6 the same as 4.
     * Code 0 gets the all-subjects label, and unknown codes return an empty string.
     */
    public static String getSubjectShow(int subject) {
        String subjectShow = "";
        switch (subject) {
            case 0:
                subjectShow = "全科目";
                break;
            case 1:
                subjectShow = "科目一";
                break;
            case 2:
                subjectShow = "科目二";
                break;
            case 3:
                subjectShow = "科目三";
                break;
            case 4:
                subjectShow = "科目四";
                break;
            case 5:
                subjectShow = "科目一";
                break;
            case 6:
                subjectShow = "科目四";
                break;
        }
        return subjectShow;
    }

    /**
     * Fall-through cases pair each motorcycle code with its car code; for example, 6 drops into
     * case 4. Unlike getSubjectShow, 0 has no label here and returns an empty string.
     */
    public static String getSubjectShowShort(int subject) {
        String subjectShow = "";
        switch (subject) {
            case 5:
            case 1:
                subjectShow = "科一";
                break;
            case 2:
                subjectShow = "科二";
                break;
            case 3:
                subjectShow = "科三";
                break;
            case 6:
            case 4:
                subjectShow = "科四";
                break;
        }
        return subjectShow;
    }

}
