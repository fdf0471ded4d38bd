/*
 * Measures great-circle distances between coordinates, checks that a location has positive
 * coordinates, and formats a coordinate as degrees, minutes and seconds the same way GPS does. Its
 * formatter uses a static buffer and locks the class while writing to it.
 */
package in.nic.bhopal.mpbse.helper;

import android.location.Location;

public class LocationUtil {

    private static final String TAG = LocationUtil.class.getSimpleName();
    public static final double AVERAGE_RADIUS_OF_EARTH = 6371.0D;
    private static StringBuilder sb = new StringBuilder(20);

    /**
     * Uses the haversine formula with a 6371 km radius on decimal-degree inputs, and Math.round
     * makes the result whole kilometres; from 0,0 to 1,0 it returns 111.
     */
    public static float calculateDistance(double lat1, double lon1, double lat2, double lon2) {

        double Radius = AVERAGE_RADIUS_OF_EARTH; //radius of earth in Km
        double lat = Math.toRadians(lat1 - lat2);
        double lon = Math.toRadians(lon1 - lon2);
        double a = Math.sin(lat / 2) * Math.sin(lat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(lon / 2) * Math.sin(lon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.round(Radius * c);

    }

    public static boolean isLocationValid(Location location) {
        // Only positive latitude and longitude pass, so a location in the southern or western
        // hemisphere, or exactly on zero, counts as invalid.
        return location != null && location.getLatitude() > 0 && location.getLongitude() > 0;
    }

    public static final String convert(double coordinate) {
        synchronized (LocationUtil.class) {
            coordinate = Math.abs(coordinate);
            int degree = (int) coordinate;
            coordinate *= 60;
            coordinate -= (degree * 60.0d);
            int minute = (int) coordinate;
            coordinate *= 60;
            coordinate -= (minute * 60.0d);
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
    }

    public static String latitudeRef(double latitude) {
        return latitude < 0.0d ? "S" : "N";
    }

    public static String longitudeRef(double longitude) {
        return longitude < 0.0d ? "W" : "E";
    }


}
