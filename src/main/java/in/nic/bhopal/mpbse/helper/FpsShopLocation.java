/*
 * Describes a shop by code, name, address, salesman name and mobile, and a latitude and longitude
 * pair, with a constructor that fills every field, plus getters and setters. The static
 * getShopLocations builds a new list of three fixed shops on each call, so a caller may change the
 * list it gets without affecting later calls.
 */
package in.nic.bhopal.mpbse.helper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FpsShopLocation implements Serializable {

    private String fpsCode;
    private String fpsName;
    private String fpsAddress;
    private String salesmanName;
    private String SalesmanMobile;
    /**
     * The listed shops give it in decimal degrees, for example 23.591992.
     */
    private double lat;
    private double lon;

    /**
     * The arguments run code, name, address, salesman name, salesman mobile, latitude, longitude;
     * the last two are both double, so swapping them swaps the coordinates without any compile
     * error.
     */
    public FpsShopLocation(String fpsCode, String fpsName, String fpsAddress, String salesmanName, String salesmanMobile, double lat, double lon) {
        this.fpsCode = fpsCode;
        this.fpsName = fpsName;
        this.fpsAddress = fpsAddress;
        this.salesmanName = salesmanName;
        SalesmanMobile = salesmanMobile;
        this.lat = lat;
        this.lon = lon;
    }

    public String getFpsCode() {
        return fpsCode;
    }

    public void setFpsCode(String fpsCode) {
        this.fpsCode = fpsCode;
    }

    public String getFpsName() {
        return fpsName;
    }

    public void setFpsName(String fpsName) {
        this.fpsName = fpsName;
    }

    public String getFpsAddress() {
        return fpsAddress;
    }

    public void setFpsAddress(String fpsAddress) {
        this.fpsAddress = fpsAddress;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanMobile() {
        return SalesmanMobile;
    }

    public void setSalesmanMobile(String salesmanMobile) {
        SalesmanMobile = salesmanMobile;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    /**
     * The entries have codes "0" to "2", one-letter names and empty address, salesman and mobile
     * strings.
     */
    public static List<FpsShopLocation> getShopLocations() {
        List<FpsShopLocation> fpsShopLocationList = new ArrayList<>();
        fpsShopLocationList.add(new FpsShopLocation("0", "a", "", "", "", 23.591992, 80.114635));
        fpsShopLocationList.add(new FpsShopLocation("1", "b", "", "", "", 24.034236, 81.168861));
        fpsShopLocationList.add(new FpsShopLocation("2", "c", "", "", "", 23.984057, 81.915605));
        return fpsShopLocationList;
    }


}
