/*
 * Reverse-geocodes a coordinate through Android's Geocoder with the VTBApplication instance,
 * giving the first full address line or the locality. Both share getFirstAddress, which asks for
 * one match and turns no match or a failure into null, so callers get "" rather than null.
 */
package com.tool.newfitness2.utils;

import android.location.Address;
import android.location.Geocoder;

import com.viterbi.common.base.VTBApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 经纬度转地址；查不到时为空字符串。
 */
public class GPSUtils {

    public static String getAddress(double latitude, double longitude) {
        Address address = getFirstAddress(latitude, longitude);
        return address == null || address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
    }

    public static String getCity(double latitude, double longitude) {
        Address address = getFirstAddress(latitude, longitude);
        return address == null || address.getLocality() == null ? "" : address.getLocality();
    }

    private static Address getFirstAddress(double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(VTBApplication.getInstance(), Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
