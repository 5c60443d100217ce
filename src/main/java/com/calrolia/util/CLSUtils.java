package com.calrolia.util;

/**
 * General helpers.
 */
public class CLSUtils {
  
  /**
   * Checks if a string is null or empty.
   *
   * @param pValue the string
   * @return true, if the string is null or has no characters
   */
  public static boolean isNullOrEmpty(String pValue)
  {
    // The null check has to come first, because isEmpty on null would throw NullPointerException.
    return pValue == null || pValue.isEmpty();
  }// end isNullOrEmpty method
  
}// end CLSUtils definition
