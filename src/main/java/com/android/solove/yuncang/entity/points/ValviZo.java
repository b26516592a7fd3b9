/*
 * Holds an agent's points balance, check-in streak, today's check-in flag and the expiring amount
 * with its countdown, plus a nested table of per-day check-in points. It is plain get/set state
 * with no logic. Nothing here decides which day value applies to the current streak, and nothing
 * links the countdown to the expiring quantity; that is left to the code that reads these values.
 */
package com.android.solove.yuncang.entity.points;

/**
 * The agent's points: the balance, the check-in state (days in a row, whether today is done)
 * with the points of each check-in day, and the points that expire at the end of the cycle.
 */
public class ValviZo {
    /**
     * An Integer, unlike the other counters, so it is null when no balance was given. Unboxing it
     * into an int then throws NullPointerException.
     */
    private Integer quantity;
    /**
     * An unset primitive counter reads 0, so a streak of zero and a missing streak look the same.
     */
    private int signDays;
    private boolean currentDaySignFlag;
    private int beforeCycleCleanQuantity;
    /**
     * Nothing checks that the countdown is zero or more, and nothing ties it to
     * beforeCycleCleanQuantity.
     */
    private int cleanCountdownDays;
    /**
     * Null until set, so a reader must check it before reaching any day value.
     */
    private SignIntegralConfig signIntegralConfig;

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getSignDays() {
        return signDays;
    }

    public void setSignDays(int signDays) {
        this.signDays = signDays;
    }

    public boolean getCurrentDaySignFlag() {
        return currentDaySignFlag;
    }

    public void setCurrentDaySignFlag(boolean currentDaySignFlag) {
        this.currentDaySignFlag = currentDaySignFlag;
    }

    public int getBeforeCycleCleanQuantity() {
        return beforeCycleCleanQuantity;
    }

    public void setBeforeCycleCleanQuantity(int beforeCycleCleanQuantity) {
        this.beforeCycleCleanQuantity = beforeCycleCleanQuantity;
    }

    public int getCleanCountdownDays() {
        return cleanCountdownDays;
    }

    public void setCleanCountdownDays(int cleanCountdownDays) {
        this.cleanCountdownDays = cleanCountdownDays;
    }

    public SignIntegralConfig getSignIntegralConfig() {
        return signIntegralConfig;
    }

    public void setSignIntegralConfig(SignIntegralConfig signIntegralConfig) {
        this.signIntegralConfig = signIntegralConfig;
    }

    /**
     * The points given on the first to the eighth day in a row (day8 for every later day).
     */
    public static class SignIntegralConfig {
        /**
         * Each day is an Integer and can be null on its own. The class maps no streak length to a
         * field, so picking day3 for a streak of three is up to the caller, and so is handling a
         * missing entry.
         */
        private Integer day1;
        private Integer day2;
        private Integer day3;
        private Integer day4;
        private Integer day5;
        private Integer day6;
        private Integer day7;
        private Integer day8;

        public Integer getDay1() {
            return day1;
        }

        public void setDay1(Integer day1) {
            this.day1 = day1;
        }

        public Integer getDay2() {
            return day2;
        }

        public void setDay2(Integer day2) {
            this.day2 = day2;
        }

        public Integer getDay3() {
            return day3;
        }

        public void setDay3(Integer day3) {
            this.day3 = day3;
        }

        public Integer getDay4() {
            return day4;
        }

        public void setDay4(Integer day4) {
            this.day4 = day4;
        }

        public Integer getDay5() {
            return day5;
        }

        public void setDay5(Integer day5) {
            this.day5 = day5;
        }

        public Integer getDay6() {
            return day6;
        }

        public void setDay6(Integer day6) {
            this.day6 = day6;
        }

        public Integer getDay7() {
            return day7;
        }

        public void setDay7(Integer day7) {
            this.day7 = day7;
        }

        public Integer getDay8() {
            return day8;
        }

        public void setDay8(Integer day8) {
            this.day8 = day8;
        }
    }
}
