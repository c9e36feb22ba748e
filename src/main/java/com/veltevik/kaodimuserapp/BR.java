/*
 * Integer ids of bindable variables, which bindings compare in setVariable and onFieldChange.
 */
package com.veltevik.kaodimuserapp;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 64;

  public static final int viewmodel = 65;
}
