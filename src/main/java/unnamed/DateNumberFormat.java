/*
 * Formats date parts as strings. Years below 1000 get 1000 added, so 25 becomes "1025". Months and
 * days below 10 get a leading zero, so 5 becomes "05".
 */
package unnamed;

public class DateNumberFormat implements vp7mQkmux {
    @Override
    public String Ooefi6(int year) {
        if (year < 1000)
            year += 1000;
        return year + "";
    }

    @Override
    public String VXB1rz9(int month) {
        return (month < 10 ? "0" : "") + month;
    }

    @Override
    public String YiRepOB5(int day) {
        return (day < 10 ? "0" : "") + day;
    }

}
