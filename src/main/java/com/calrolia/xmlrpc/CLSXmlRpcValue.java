package com.calrolia.xmlrpc;

/**
 * Wraps one XML-RPC value, as sent to or returned by an XML-RPC call.
 */
public class CLSXmlRpcValue {
  
  /** The wrapped value. */
  private final Object value;
  
  public CLSXmlRpcValue(Object pValue)
  {
    value = pValue;
  }// end CLSXmlRpcValue constructor
  
  /**
   * objectValue method returns the wrapped value.
   *
   * @return the wrapped Java object - may be null.
   */
  public Object objectValue()
  {
    return value;
  }// end objectValue method
  
  /**
   * Checks if is array.
   *
   * @return true, if the value is an Object[], which is what an XML-RPC array parses to
   */
  public boolean isArray()
  {
    // Only Object[] counts. A List, a primitive array such as int[], and null all give false.
    return value instanceof Object[];
  }// end isArray method
  
}// end CLSXmlRpcValue definition
