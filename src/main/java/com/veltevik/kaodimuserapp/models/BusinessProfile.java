/*
 * The name and avatar of the business a review form refers to.
 */
package com.veltevik.kaodimuserapp.models;

public class BusinessProfile {
    public String name;
    public Image avatar;
}
