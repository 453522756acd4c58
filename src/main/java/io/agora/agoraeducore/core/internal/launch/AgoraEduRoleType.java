/*
 * Pairs the two classroom roles with integer codes, teacher 1 and student 2, and converts between
 * codes, constants and lowercase display names.
 */
package io.agora.agoraeducore.core.internal.launch;

public enum AgoraEduRoleType {
    AgoraEduRoleTypeTeacher(1),
    AgoraEduRoleTypeStudent(2);

    AgoraEduRoleType(int value) {
        this.value = value;
    }

    private int value;

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public static final boolean isValid(int value) {
        return value == AgoraEduRoleTypeStudent.getValue() || value == AgoraEduRoleTypeTeacher.getValue();
    }

    /**
     * Any code other than the teacher's, such as 0 or 5, yields student, so check isValid first
     * when that matters.
     */
    public static AgoraEduRoleType fromValue(int value) {
        return value == AgoraEduRoleTypeTeacher.getValue() ? AgoraEduRoleTypeTeacher : AgoraEduRoleTypeStudent;
    }

    @Override
    public String
    toString() {
        return this == AgoraEduRoleTypeTeacher ? "teacher" : "student";
    }
}
