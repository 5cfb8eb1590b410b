/*
 * Stateless static helpers that the app's screens call directly: builders for a loading dialog and
 * confirm dialogs, text and phone-number formatting, parsing of dates, numbers and channel names,
 * and a word filter for chat text. The class has no fields, so no call depends on an earlier one.
 * Text produced by getPhoneFormat is turned back into bare digits by getPhoneFormatDecode, and
 * formatFixer normalises date separators for both getBirthdayFormat and calculatorZodiac. Many
 * helpers return an empty string, zero or false on missing input, while some, noted below, throw
 * on null or too-short input.
 */
package com.dalrozo.android.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.DatePicker;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalrozo.android.R;
import com.dalrozo.android.data.DataManager;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class CommonUtils {

    /**
     * The dialog is returned already visible. It cannot be closed by back press or outside taps,
     * so the caller must keep the reference and dismiss it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // show() runs before setContentView because the dialog sets its own layout when it is
        // first created. A custom layout set earlier would be replaced at that point.
        progressDialog.show();

        if (progressDialog.getWindow() != null) {
            // With a transparent window background, the default dialog frame is not drawn, so only
            // the custom layout is visible.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        ImageView progressBar = progressDialog.getWindow().findViewById(R.id.pb_loading);
        // Glide loads the progress_loading drawable into the pb_loading view of the custom layout
        // with a cross-fade. That view must exist in progress_dialog for the load to have a
        // target.
        Glide.with(context)
                .load(R.drawable.progress_loading)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(progressBar);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Despite the name, this only builds the dialog: the caller must call show() on the returned
     * builder. The button labels are fixed, and the negative button only dismisses. The dialog is
     * not cancelable, so only the buttons close it.
     */
    public static AlertDialog.Builder showAlertDialog(Context mContext, DialogInterface.OnClickListener positiveOnClickListener, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Tamam", positiveOnClickListener);
        builder.setNegativeButton("Vazgeç", (dialog, which) -> dialog.dismiss());
        return builder;
    }

    /**
     * Same as the String overload except that the message is a string resource id. Keep the two in
     * step when changing either one.
     */
    public static AlertDialog.Builder showAlertDialog(Context mContext, DialogInterface.OnClickListener positiveOnClickListener, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton("Tamam", positiveOnClickListener);
        builder.setNegativeButton("Vazgeç", (dialog, which) -> dialog.dismiss());
        return builder;
    }

    /**
     * Both button labels are string resource ids resolved through the context, and the caller
     * supplies both listeners. As with the other overloads, nothing is shown until the caller
     * calls show().
     */
    public static AlertDialog.Builder showAlertDialog(Context mContext,
                                          DialogInterface.OnClickListener positiveOnClick, int yes,
                                          DialogInterface.OnClickListener negativeOnClick, int no,
                                          int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(false);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton(mContext.getResources().getString(yes), positiveOnClick);
        builder.setNegativeButton(mContext.getResources().getString(no), negativeOnClick);
        return builder;
    }

    /**
     * Unlike the other overloads, this one never calls setCancelable, so the builder's default
     * applies. A back press can then close the dialog without running either listener.
     */
    public static AlertDialog.Builder showAlertDialog(Context mContext,
                                          DialogInterface.OnClickListener positiveOnClick,
                                          DialogInterface.OnClickListener negativeOnClick, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getResources().getString(R.string.app_name));
        builder.setMessage(message);
        builder.setPositiveButton("Tamam", positiveOnClick);
        builder.setNegativeButton("İptal", negativeOnClick);
        return builder;
    }

    /**
     * Any value other than GENDER_MALE, null included, maps to "Kadın".
     */
    public static String getGenderToString(DataManager.Gender gender) {
        String genderString = "Kadın";
        if (gender == DataManager.Gender.GENDER_MALE) {
            genderString = "Erkek";
        }
        return genderString;
    }

    /**
     * Only the separators change: "12/05/1990" and "12.05.1990" both become "12-05-1990", and null
     * gives "".
     */
    public static String getBirthdayFormat(String format) {
        return formatFixer(format);
    }

    /**
     * Worked example: "(0123) 456 78 90" is reduced to the digits "01234567890", the leading zero
     * is dropped to give "1234567890", and the result is "(123)-456-7890". Null or fewer than ten
     * digits gives "".
     */
    public static String getPhoneFormat(String phoneNumber) {
        String formattedPhoneNumber = "";
        if (phoneNumber != null) {
            phoneNumber = clearOnlyNumber(phoneNumber);
            if (!phoneNumber.isEmpty() && phoneNumber.length() >= 10) {
                // Only one leading zero is removed, so an 11-digit number that starts with 0
                // becomes 10 digits.
                if (phoneNumber.charAt(0) == '0')
                    phoneNumber = phoneNumber.substring(1);
                String formatTemplate = "0000000000";
                // The ten-zero pattern pads the parsed long back to at least ten digits. For
                // example, "00123456789" loses one zero, parses to 123456789, and is printed again
                // as "0123456789". Longer numbers print in full, so the last group takes
                // everything from index 6. Digit strings too large for a long make Long.parseLong
                // throw NumberFormatException, which is not caught here.
                DecimalFormat formatterPhoneNumber = new DecimalFormat(formatTemplate);
                formattedPhoneNumber = new MessageFormat("({0})-{1}-{2}")
                        .format(new String[]{formatterPhoneNumber.format(Long.parseLong(phoneNumber)).substring(0, 3),
                                formatterPhoneNumber.format(Long.parseLong(phoneNumber)).substring(3, 6),
                                formatterPhoneNumber.format(Long.parseLong(phoneNumber)).substring(6)});
            }
        }
        return formattedPhoneNumber;
    }

    /**
     * Null gives "". Every '/', ',' and '.' becomes '-', so day-month-year text can then be split
     * on '-'.
     */
    private static String formatFixer(String format) {
        if (format == null) {
            return "";
        }
        return format.replace("/", "-")
                .replace("/", "-")
                .replace(",", "-")
                .replace(".", "-");
    }

    /**
     * Removes "+9", parentheses, dashes and spaces, so "(123)-456-7890" from getPhoneFormat comes
     * back as "1234567890". Null gives "".
     */
    public static String getPhoneFormatDecode(String phoneFormat) {
        return phoneFormat != null ? phoneFormat.replace("+9", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "")
                .replace(" ", "") : "";
    }

    /**
     * The match uses equals, so it is exact and case-sensitive: a value with a trailing space or
     * different letter case is not found.
     */
    public static boolean isCityCheck(String city) {
        return Arrays.asList(AppConstants.citiesArray).contains(city);
    }

    // Expects a day-month-year date; picks the sign from the zodiac_items array.
    public static String calculatorZodiac(Context context, String birthDay) {
        // "NotFound" is returned when the date is missing or when day and month fall outside every
        // range below.
        String zodiac = "NotFound";
        String[] zodiacArray = context.getResources().getStringArray(R.array.zodiac_items);
        int day, month;
        String birthday = "";
        if (birthDay != null &&
                !birthDay.isEmpty()) {
            birthday = formatFixer(birthDay);
            // A '-' is required after the first character. Part 0 is read as the day and part 1 as
            // the month. Non-numeric parts make parseInt throw NumberFormatException, which is not
            // caught. Year-first text such as "1990-05-03" gives month 5 and day 1990, which
            // matches no range.
            if (birthday.indexOf("-") > 0) {
                month = Integer.parseInt(birthday.split("-")[1]);
                day = Integer.parseInt(birthday.split("-")[0]);
            } else {
                month = 0;
                day = 0;
            }
        } else {
            month = 0;
            day = 0;
        }
        // Each branch covers the tail of one month and the start of the next, and array indexes 0
        // to 11 follow the year from 22 December onward. For example, "05/03/1990" becomes day 5,
        // month 3, which falls in the third branch and returns zodiacArray[2].
        if ((month == 12 && (day >= 22 && day <= 31)) || (month == 1 && day >= 1 && day <= 19)) {
            zodiac = zodiacArray[0];
        } else if ((month == 1 && (day >= 20 && day <= 31)) ||
                (month == 2 && day >= 1 && day <= 17)) {
            zodiac = zodiacArray[1];
        } else if ((month == 2 && (day >= 18 && day <= 29)) ||
                (month == 3 && day >= 1 && day <= 19)) {
            zodiac = zodiacArray[2];
        } else if ((month == 3 && (day >= 20 && day <= 31)) ||
                (month == 4 && day >= 1 && day <= 19)) {
            zodiac = zodiacArray[3];
        } else if ((month == 4 && (day >= 20 && day <= 30)) ||
                (month == 5 && day >= 1 && day <= 20)) {
            zodiac = zodiacArray[4];
        } else if ((month == 5 && (day >= 21 && day <= 31)) ||
                (month == 6 && day >= 1 && day <= 20)) {
            zodiac = zodiacArray[5];
        } else if ((month == 6 && (day >= 21 && day <= 30)) ||
                (month == 7 && day >= 1 && day <= 22)) {
            zodiac = zodiacArray[6];
        } else if ((month == 7 && (day >= 23 && day <= 31)) ||
                (month == 8 && day >= 1 && day <= 22)) {
            zodiac = zodiacArray[7];
        } else if ((month == 8 && (day >= 23 && day <= 31)) ||
                (month == 9 && day >= 1 && day <= 22)) {
            zodiac = zodiacArray[8];
        } else if ((month == 9 && (day >= 23 && day <= 30)) ||
                (month == 10 && day >= 1 && day <= 22)) {
            zodiac = zodiacArray[9];
        } else if ((month == 10 && (day >= 23 && day <= 31)) ||
                (month == 11 && day >= 1 && day <= 21)) {
            zodiac = zodiacArray[10];
        } else if ((month == 11 && (day >= 22 && day <= 30)) ||
                (month == 12 && day >= 1 && day <= 21)) {
            zodiac = zodiacArray[11];
        }
        return zodiac;
    }

    /**
     * The text is split at spaces: token 0 is the date and token 1 the time. Text with no space
     * throws ArrayIndexOutOfBoundsException, which the catch turns into "". Null or empty input
     * passes two empty strings to the other overload, which also returns "".
     */
    public static String calculatorTimeDifference(String creationDate) {
        String timeDifference = "";
        String dateFormat = "";
        String timeFormat = "";
        try {
            if (creationDate != null &&
                    !creationDate.isEmpty()) {
                dateFormat = creationDate.split(" ")[0];
                timeFormat = creationDate.split(" ")[1];
            }
            timeDifference = calculatorTimeDifference(dateFormat, timeFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeDifference;
    }

    /**
     * Expects date "yyyy-MM-dd" and time "HH:mm:ss". Returns only the largest whole unit of
     * elapsed time, as text.
     */
    public static String calculatorTimeDifference(String creationDate, String creationTime) {
        String timeDifference = "";
        long count = 0;

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ParsePosition parsePosition = new ParsePosition(0);
            // This parse variant returns null instead of throwing on bad text. date.getTime() then
            // throws NullPointerException, and the catch below turns that into an empty result.
            Date date = simpleDateFormat.parse(creationDate + " " + creationTime, parsePosition);

            // Math.abs makes a date in the future count the same as one equally far in the past.
            long different = Math.abs(new Date().getTime() - date.getTime());
            long seconds = different / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;

            long days = hours / 24;
            // A month here is 4 weeks (28 days) and a year is 12 such months (336 days). For
            // example, 40 days gives 5 weeks and so "1 ay", while 20 days gives 0 months and "2
            // hafta".
            long weeks = (days / 7);
            long month = (weeks / 4);
            long year = (month / 12);
            if (year > 0) {
                count = year;
                timeDifference = count + " yıl";
            } else if (month > 0) {
                count = month;
                timeDifference = count + " ay";
            } else if (weeks > 0) {
                count = weeks;
                timeDifference = count + " hafta";
            } else if (days > 0) {
                count = days;
                // Exactly one whole day gives "dün"; two to six days give "N gün".
                if (count == 1) {
                    timeDifference = "dün";
                } else {
                    timeDifference = count + " gün";
                }
            } else if (hours > 0) {
                count = hours;
                timeDifference = count + " saat önce";
            } else if (minutes > 0) {
                count = minutes;
                timeDifference = count + " dk önce";
            } else {
                count = seconds;
                timeDifference = count + " sn önce";
            }
        } catch (NullPointerException npe) {
            // unparseable date: empty result
        }
        return timeDifference;
    }

    /**
     * Worked example with limit 20 and limitNext 5: "abcdefgh" is shorter than 20 and has no
     * space, so a space is inserted at index 5, giving "abcde fgh". Null text throws
     * NullPointerException.
     */
    public static String cutText(String text, int limit, int limitNext) {
        String cuttedText;
        // The check is >=, so a text exactly limit long is also cut: "abcde" with limit 5 becomes
        // "abcde...".
        if (text.length() >= limit) {
            cuttedText = text.substring(0, limit) + "...";
        } else if (text.indexOf(' ') < 0 && text.length() >= limitNext) {
            cuttedText = addChar(text, ' ', limitNext);
        } else {
            cuttedText = text;
        }
        return cuttedText;
    }

    /**
     * Same truncation rule as the three-argument version, without the space insertion.
     */
    public static String cutText(String text, int limit) {
        String cuttedText;
        if (text.length() >= limit) {
            cuttedText = text.substring(0, limit) + "...";
        } else {
            cuttedText = text;
        }
        return cuttedText;
    }

    /**
     * position must lie between 0 and the string length. cutText guarantees this, because it only
     * calls here when the length is at least limitNext.
     */
    private static String addChar(String str, char ch, int position) {
        return str.substring(0, position) + ch + str.substring(position);
    }

    public static boolean isAgeControlFor18(DatePicker datePicker, int year, int month, int day) {
        // GregorianCalendar months are zero-based, the same as DatePicker, so January is 0.
        GregorianCalendar birthDate = new GregorianCalendar(year, month, day);
        Calendar cutoff = new GregorianCalendar();
        cutoff.add(Calendar.YEAR, -18);

        // True when the birth date is on or before the moment exactly 18 years ago. The birth date
        // is at midnight and the cutoff keeps the current time, so someone on their 18th birthday
        // passes.
        return !cutoff.before(birthDate);
    }

    public static String clearSpecialCharacters(String text) {
        // Every character outside ASCII letters and digits becomes '_', including spaces and
        // non-ASCII letters: "ağ b" becomes "a__b".
        return text.replaceAll("[^a-zA-Z0-9]", "_");
    }

    public static String clearOnlyNumber(String number) {
        // Null throws NullPointerException. Text with no digits gives "".
        return number.replaceAll("[^0-9]", "");
    }

    public static double clearOnlyNumberToDouble(String value) {
        try {
            // Only digits and commas survive, and the comma then serves as the decimal point.
            // "1.234,5 TL" becomes 1234.5, while "12.5" loses its dot and becomes 125. Null, empty
            // or multi-comma text such as "1,2,3" fails to parse and ends in 0.
            value = value.replaceAll("[^\\d,]", "");
            value = value.replace(",", ".");
            return Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0D;
    }

    public static String getMessageType(String message) {
        String messageType = "text";
        if (message != null && !message.isEmpty()) {
            // The checks are case-sensitive, and an extension must start after index 0. The first
            // match wins in the order image, video, sound, so a name containing both ".jpg" and
            // ".mp4" counts as an image.
            if (message.indexOf(".jpg") > 0 || message.indexOf(".png") > 0 || message.indexOf(".jpeg") > 0) {
                messageType = "image";
            } else if (message.indexOf(".mp4") > 0) {
                messageType = "video";
            } else if (message.indexOf(".3gp") > 0 || message.indexOf(".mp3") > 0) {
                messageType = "sound";
            } else {
                messageType = "text";
            }
        }
        return messageType;
    }

    public static String getFacebookAccountName(String format) {
        String facebookAccountName = "";
        if (format != null && !format.isEmpty()) {
            // The '&' must come after the first character. The part before the first '&' is
            // returned: "a&b" gives "a", while "&b" and text with no '&' give "".
            if (format.indexOf('&') > 0) {
                String[] social_media = format.split("&");
                if (social_media != null && social_media.length > 0) {
                    facebookAccountName = social_media[0];
                }
            }
        }
        return facebookAccountName;
    }

    public static String getInstagramAccountName(String format) {
        String instagramAccountName = "";
        if (format != null && !format.isEmpty()) {
            // Returns the part after the first '&': "a&b" gives "b". For "a&", split drops the
            // trailing empty part, leaving one element, so the result is "".
            if (format.indexOf('&') >= 0) {
                String[] social_media = format.split("&");
                if (social_media != null && social_media.length > 1) {
                    instagramAccountName = social_media[1];
                }
            }
        }
        return instagramAccountName;
    }

    public static String getCountryCode(Context context) {
        // Reads the country of the locale in the current resources configuration. The result is
        // empty when that locale has no country.
        return context.getResources().getConfiguration().locale.getCountry();
    }

    // Channel names hold two user ids; returns the one that is not userId.
    public static String getFindByChannelId(String channelName, String userId) {
        // The name is split on '-', and parts 1 and 2 are taken as the two ids. For "x-11-22",
        // user "11" gets "22" and any other user gets "11". Fewer than three parts when part 1
        // equals userId, or fewer than two in any case, throws ArrayIndexOutOfBoundsException,
        // which is not caught.
        String findByChannelId = "";
        if (channelName != null && !channelName.isEmpty()) {
            String[] channelNames = channelName.split("-");
            if (channelNames[1] != null &&
                    channelNames[1].equals(userId)) {
                if (channelNames[2] != null) {
                    findByChannelId = channelNames[2];
                }
            } else {
                if (channelNames[1] != null) {
                    findByChannelId = channelNames[1];
                }
            }
        }
        return findByChannelId;
    }

    public static String formatInterval(final long millis, boolean showMs) {
        // Hours are not wrapped at 24, and more than 99 hours print with more than two digits. For
        // example, 3723004 ms gives "01:02:03.004", or "01:02:03" without milliseconds.
        final long hr = TimeUnit.MILLISECONDS.toHours(millis);
        final long min = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        final long sec = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        final long ms = TimeUnit.MILLISECONDS.toMillis(millis) % 1000;
        if (showMs) {
            return String.format("%02d:%02d:%02d.%03d", hr, min, sec, ms);
        } else {
            return String.format("%02d:%02d:%02d", hr, min, sec);
        }
    }

    // Masks phone numbers, addresses and social media mentions with "***".
    public static String getTextFilter(String oldWords) {
        // The text is lower-cased once, so every pattern below matches regardless of case. Each
        // replace works on the result of the one before, so order decides what a later pattern can
        // still find. For example, "telefon" runs before "tel", so the whole word becomes a single
        // "***".
        String newWords = oldWords.toLowerCase().replace("whatsap", "***");
        newWords = newWords.replace("wasap", "***");
        newWords = newWords.replace("vasap", "***");
        newWords = newWords.replace("wassup", "***");
        newWords = newWords.replace("wasup", "***");
        newWords = newWords.replace("vassap", "***");
        newWords = newWords.replace("wassap", "***");
        newWords = newWords.replace("telegram", "***");
        newWords = newWords.replace("snep", "***");
        newWords = newWords.replace("telefon", "***");
        newWords = newWords.replace("telim", "***");
        newWords = newWords.replace("telin", "***");
        newWords = newWords.replace("tel", "***");
        newWords = newWords.replace("tlf", "***");
        newWords = newWords.replace("numaram", "***");
        newWords = newWords.replace("numaran", "***");
        newWords = newWords.replace("adresin", "***");
        newWords = newWords.replace("adresim", "***");
        newWords = newWords.replace("adres", "***");
        newWords = newWords.replace("nude", "***");
        newWords = newWords.replace("sıfır", "***");
        newWords = newWords.replace("s i f i r", "***");
        newWords = newWords.replace("sifir", "***");
        newWords = newWords.replace("s ı f ı r", "***");
        newWords = newWords.replace("beş", "***");
        newWords = newWords.replace("bes", "***");
        newWords = newWords.replace("b e ş", "***");
        newWords = newWords.replace("b e s", "***");
        newWords = newWords.replace("otuz", "***");
        newWords = newWords.replace("o t u z", "***");
        newWords = newWords.replace("inst", "***");
        newWords = newWords.replace("insta", "***");
        newWords = newWords.replace("ins", "***");
        newWords = newWords.replace("ınsta", "***");
        newWords = newWords.replace("instagra", "***");
        newWords = newWords.replace("instegram", "***");
        newWords = newWords.replace("fesbuk", "***");
        newWords = newWords.replace("facebook", "***");
        newWords = newWords.replace("facebok", "***");
        newWords = newWords.replace("face", "***");

        // Every zero in the text is masked here, before any of the digit groups below are tried.
        newWords = newWords.replace("0", "***");
        newWords = newWords.replace("530", "***");
        newWords = newWords.replace("531", "***");
        newWords = newWords.replace("532", "***");
        newWords = newWords.replace("533", "***");
        newWords = newWords.replace("534", "***");
        newWords = newWords.replace("536", "***");
        newWords = newWords.replace("537", "***");
        newWords = newWords.replace("538", "***");
        newWords = newWords.replace("539", "***");
        newWords = newWords.replace("555", "***");
        newWords = newWords.replace("554", "***");
        newWords = newWords.replace("541", "***");
        newWords = newWords.replace("542", "***");
        newWords = newWords.replace("543", "***");
        newWords = newWords.replace("544", "***");
        newWords = newWords.replace("545", "***");
        newWords = newWords.replace("546", "***");
        newWords = newWords.replace("547", "***");

        newWords = newWords.replace("0530", "***");
        newWords = newWords.replace("0531", "***");
        newWords = newWords.replace("0532", "***");
        newWords = newWords.replace("0533", "***");
        newWords = newWords.replace("0534", "***");
        newWords = newWords.replace("0536", "***");
        newWords = newWords.replace("0537", "***");
        newWords = newWords.replace("0538", "***");
        newWords = newWords.replace("0539", "***");
        newWords = newWords.replace("0555", "***");
        newWords = newWords.replace("0554", "***");
        newWords = newWords.replace("0541", "***");
        newWords = newWords.replace("0542", "***");
        newWords = newWords.replace("0543", "***");
        newWords = newWords.replace("0544", "***");
        newWords = newWords.replace("0545", "***");
        newWords = newWords.replace("0546", "***");
        newWords = newWords.replace("0547", "***");

        newWords = newWords.replace("5 3 0", "***");
        newWords = newWords.replace("5 3 1", "***");
        newWords = newWords.replace("5 3 2", "***");
        newWords = newWords.replace("5 3 3", "***");
        newWords = newWords.replace("5 3 4", "***");
        newWords = newWords.replace("5 3 6", "***");
        newWords = newWords.replace("5 3 7", "***");
        newWords = newWords.replace("5 3 8", "***");
        newWords = newWords.replace("5 3 9", "***");
        newWords = newWords.replace("5 5 5", "***");
        newWords = newWords.replace("5 5 4", "***");
        newWords = newWords.replace("5 4 1", "***");
        newWords = newWords.replace("5 4 2", "***");
        newWords = newWords.replace("5 4 3", "***");
        newWords = newWords.replace("5 4 4", "***");
        newWords = newWords.replace("5 4 5", "***");
        newWords = newWords.replace("5 4 6", "***");
        newWords = newWords.replace("5 4 7", "***");

        newWords = newWords.replace("0 5 3 0", "***");
        newWords = newWords.replace("0 5 3 1", "***");
        newWords = newWords.replace("0 5 3 2", "***");
        newWords = newWords.replace("0 5 3 3", "***");
        newWords = newWords.replace("0 5 3 4", "***");
        newWords = newWords.replace("0 5 3 6", "***");
        newWords = newWords.replace("0 5 3 7", "***");
        newWords = newWords.replace("0 5 3 8", "***");
        newWords = newWords.replace("0 5 3 9", "***");
        newWords = newWords.replace("0 5 5 5", "***");
        newWords = newWords.replace("0 5 5 4", "***");
        newWords = newWords.replace("0 5 4 1", "***");
        newWords = newWords.replace("0 5 4 2", "***");
        newWords = newWords.replace("0 5 4 3", "***");
        newWords = newWords.replace("0 5 4 4", "***");
        newWords = newWords.replace("0 5 4 5", "***");
        newWords = newWords.replace("0 5 4 6", "***");
        newWords = newWords.replace("0 5 4 7", "***");

        // Masks any remaining substring equal to a number from 500 to 600. It runs on whatever the
        // fixed lists above left behind.
        for (int x = 500; x <= 600; x++) {
            newWords = newWords.replace(String.valueOf(x), "***");
        }

        newWords = newWords.replace("_", "***");
        newWords = newWords.replace("-", "***");
        newWords = newWords.replace("@", "***");
        newWords = newWords.replace("gmail", "***");
        newWords = newWords.replace("hotmail", "***");
        newWords = newWords.replace("yandex", "***");
        newWords = newWords.replace("tiktok", "***");
        return newWords;
    }

    public static boolean isValidEmail(CharSequence target) {
        // Null or empty gives false. Otherwise the whole text must match Android's built-in email
        // pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns the number only when every character is a digit. "42" gives 42, while "-5", "4a",
     * null and "" give 0. A digit string too large for an int, such as "99999999999", throws
     * NumberFormatException, which is caught, and the result is 0.
     */
    public static int validateAndConvertNumber(String number) {
        int result = 0;
        try {
            boolean allMatch = false;
            // The stream check needs API level N or higher; older devices use the loop. Both paths
            // give the same allMatch result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (number != null && !number.isEmpty()) {
                    allMatch = number.chars().allMatch(Character::isDigit);
                }
            } else if (number != null && !number.isEmpty()) {
                allMatch = true;
                for (char aChar : number.toCharArray()) {
                    if (!Character.isDigit(aChar)) {
                        allMatch = false;
                        break;
                    }
                }
            }
            if (allMatch) {
                result = Integer.parseInt(number);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return result;
    }

    /**
     * True only for an all-digit string whose value is 1, so "1" and "01" are true while "2", "",
     * null and "a" are false. An all-digit string too large for an int makes parseInt throw
     * NumberFormatException, and nothing here catches it.
     */
    public static boolean validateAndConvertBoolean(String number) {
        boolean result = false;
        boolean allMatch = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (number != null && !number.isEmpty()) {
                allMatch = number.chars().allMatch(Character::isDigit);
            }
        } else if (number != null && !number.isEmpty()) {
            allMatch = true;
            for (char aChar : number.toCharArray()) {
                if (!Character.isDigit(aChar)) {
                    allMatch = false;
                    break;
                }
            }
        }

        if (allMatch) {
            result = Integer.parseInt(number) == 1;
        }
        return result;
    }

    public static String getCalculatorHoroscopeWithBirthday(String birthday) {
        return null;
    }
}
