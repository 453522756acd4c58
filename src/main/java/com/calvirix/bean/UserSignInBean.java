/*
 * Holds four public int fields. The no-argument constructor leaves all four at zero. The
 * four-argument constructor fills them in the order acAmount, continueSignDays, couponsAmount,
 * luckDrawActivityId.
 */
package com.calvirix.bean;

public class UserSignInBean {

    public int AcAmount;
    public int ContinueSignDays;
    public int CouponsAmount;
    public int LuckDrawActivityId;

    public UserSignInBean() {
    }

    /**
     * Arguments are positional and all int, so passing two of them in swapped order still compiles
     * but stores the values in the wrong fields.
     */
    public UserSignInBean(int acAmount, int continueSignDays, int couponsAmount, int luckDrawActivityId) {
        AcAmount = acAmount;
        ContinueSignDays = continueSignDays;
        CouponsAmount = couponsAmount;
        LuckDrawActivityId = luckDrawActivityId;
    }

    @Override
    public String toString() {
        return "UserSignInBean{" +
                "AcAmount=" + AcAmount +
                ", ContinueSignDays=" + ContinueSignDays +
                ", CouponsAmount=" + CouponsAmount +
                ", LuckDrawActivityId=" + LuckDrawActivityId +
                '}';
    }
}
