/*
 * Computes an age in years from a day-month-year string, measured against the device's current
 * date and time zone.
 */
package com.dalrozo.android.utils;

import java.util.Calendar;

/**
 * Age in whole years from a day-month-year birthday ("/", ".", "," or "-" between the parts).
 * Input it cannot read gives "".
 */
public class AgeCalculatorUtils {

    public static String calculateAge(String birthday) {
        if (birthday == null) return "";
        // For example, "05.11.1990" splits into 5, 11 and 1990. A missing part or an extra
        // separator gives a length other than 3.
        String[] parts = birthday.trim().split("[/.,-]");
        if (parts.length != 3) return "";
        try {
            int day = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            int year = Integer.parseInt(parts[2].trim());
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - year;
            int todayMonth = today.get(Calendar.MONTH) + 1;
            // Subtracts one when this year's birthday is still ahead. For example, on 1 March with
            // a birthday of 15 June 1990, the age is the year difference minus one.
            if (todayMonth < month || (todayMonth == month && today.get(Calendar.DAY_OF_MONTH) < day)) age--;
            // A birth year in the future gives a negative age, which is returned as "" like other
            // unreadable input.
            return age < 0 ? "" : String.valueOf(age);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
