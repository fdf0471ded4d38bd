/*
 * Formats a coordinate as degrees, minutes and thousandths of a second in rational form, with
 * helpers that give its hemisphere letter.
 */
package in.nic.bhopal.mpbse.helper;

public class GPS {
    private static StringBuilder sb = new StringBuilder(20);

    /**
     * Returns the Latitude and Longitude coordinates in a parsable string form.
     *
     * @return Latitude or Longitude coordinate.
     */
    public static synchronized String convert(double coordinate) {
        // The sign is dropped here, so latitudeRef or longitudeRef must supply the hemisphere.
        coordinate = Math.abs(coordinate);
        int degree = (int) coordinate;
        coordinate *= 60;
        coordinate -= (degree * 60.0d);
        int minute = (int) coordinate;
        coordinate *= 60;
        coordinate -= (minute * 60.0d);
        // Each part is truncated, not rounded: 23.591992 gives 23, then 35, then 31171, so the
        // result is "23/1,35/1,31171/1000,".
        int second = (int) (coordinate * 1000.0d);
        sb.setLength(0);
        sb.append(degree);
        sb.append("/1,");
        sb.append(minute);
        sb.append("/1,");
        sb.append(second);
        sb.append("/1000,");
        return sb.toString();
    }

    public static String latitudeRef(double latitude) {
        return latitude < 0.0d ? "S" : "N";
    }

    public static String longitudeRef(double longitude) {
        return longitude < 0.0d ? "W" : "E";
    }
}
