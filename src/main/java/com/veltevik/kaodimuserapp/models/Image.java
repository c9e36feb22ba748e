/*
 * Holds an image's thumbnail URL, which the staff-details binding loads.
 */
package com.veltevik.kaodimuserapp.models;

public class Image {
    public String thumb;
}
