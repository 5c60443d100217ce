package com.calrolia.xmlrpc;

import java.util.Arrays;

/**
 * Wraps a Java Object array as an XML-RPC array. If construction fails, the object records an
 * error instead of throwing, and acts as an empty array.
 */
public class CLSXmlRpcArray {
  
  private Object[] data;
  
  private String lastErrorText;
  
  private boolean bError;
  
  /**
   * Instantiates a new CLS XML-RPC array object based upon the contents of
   * the CLSXmlRpcValue object. When the value is null or not an array, the
   * error state of this object is set instead.
   *
   * @param pValue
   * The value to be converted into a CLSXmlRpcArray object.
   */
  public CLSXmlRpcArray(CLSXmlRpcValue pValue)
  {
    if (pValue == null)
    { 
      setLastError("value was null");
    } else if (!pValue.isArray()) 
    {
      setLastError("value" + (pValue.objectValue() != null ? "[" + pValue.objectValue().getClass().getName() + "]" : "") +  " is not an array");
    } else
    {
      // The value's array is used directly, not copied, so changes made through set are seen by
      // the original value.
      data = (Object[]) pValue.objectValue();
    } // end check for array value
  }// end CLSXmlRpcArray constructor
  
  /**
   * The given array is kept without copying.
   */
  public CLSXmlRpcArray(Object[] val) 
  {
    if(val == null) 
      setLastError("values was null");
    else 
      data = val;
  }// end CLSXmlRpcArray constructor
  
  /**
   * Size method gets the count of objects currently exposed by this array.
   *
   * @return the number of objects stored - zero for an empty array.
   */
  public int size()
  {
    // An array that failed construction reports size 0.
    return data == null ? 0 : data.length;
  }// end size method
  
  
  /**
   * get method retrieves the object (as a CLSXmlRpcValue object) at the
   * specified index.
   *
   * @param pIndex
   * the zero based index of the object to be retrieved - must be within
   * bounds.
   * @return the object requested as a CLSXmlRpcValue object.
   */
  public CLSXmlRpcValue get(int pIndex)
  {
    // The index is not checked here. An out-of-range index, or calling this after construction
    // failed, throws.
    return new CLSXmlRpcValue(data[pIndex]);
  }// end get method
  
  
  public boolean set(int pIndex, CLSXmlRpcValue pValue) {
    // Out-of-range indexes and arrays that failed construction are rejected by returning false,
    // not by throwing.
    if(data == null || pIndex < 0 || pIndex >= data.length) {
      return false;
    }
    // Only the wrapped object is stored, not the wrapper.
    data[pIndex] = pValue == null ? null : pValue.objectValue();
    return true;
  }// end set method with CLSXmlRpcValue
  
  public boolean set(int pIndex, Object pObject) {
    if(data == null || pIndex < 0 || pIndex >= data.length) {
      return false;
    }
    data[pIndex] = pObject;
    return true;
  }

  
  /**
   * toArray method used to export the contents of this array as a Java array of
   * Object objects.
   *
   * @return the Java array of object objects representing the contents of this
   * XML-RPC array object.
   */
  public Object[] toArray()
  {
    // toArray returns a shallow copy, so changing the returned array does not affect this one.
    if(data == null) return new Object[0];
    
    Object[] res = new Object[data.length];
    System.arraycopy(data, 0, res, 0, data.length);
    return res;
  }// end toArray method
  
  /**
   * Checks if is on error.
   *
   * @return true, if is on error
   */
  public boolean isError()
  {
    return bError;
  } // end isError method
  
  
  
  /**
   * Returns the last error message associated to this array.
   *
   * @return the most recent error text - null if not applicable/available.
   */
  public String getLastErrorText()
  {
    return lastErrorText;
  } // end getLastErrorText method
  
  
  
  /**
   * Clear the last error.
   */
  public void clearError()
  {
    bError = false;
    lastErrorText = null;
  } // end clearError method
  
  
  
  /**
   * Sets the last error.
   *
   * @param pErrorText the new last error
   */
  private void setLastError(String pErrorText)
  {
    // Null or empty text clears the error state instead of setting it.
    bError = !(pErrorText == null || pErrorText.length() <= 0);
    lastErrorText = (bError ? pErrorText : null);
    
  } // end setLastError method
  
  @Override
  public boolean equals(Object pObject)
  {
    // Arrays are equal when their contents are deeply equal. Two arrays that both failed
    // construction compare as equal, because both hold null.
    if(pObject == null || (!(pObject instanceof CLSXmlRpcArray))) return false;
    
    Object[] other = ((CLSXmlRpcArray)pObject).data;
    return Arrays.deepEquals(data, other);
  }// end equals(Object pObject)
  
  @Override
  public int hashCode()
  {
    return Arrays.deepHashCode(data);
  }// end hashCode
  
 
}// end CLSXmlRpcArray definition
