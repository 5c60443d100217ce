package com.calrolia.xmlrpc;

import java.util.HashMap;
import java.util.Map;

/**
 * An XML-RPC struct: named members held in a Map.
 */
public class CLSXmlRpcStruct {
  
  /** The members of this struct. */
  private final Map data = new HashMap();
  
  /**
   * getData method returns the live Map of this struct's members, so changes to it change the
   * struct.
   *
   * @return the members of this struct.
   */
  public Map getData()
  {
    // Callers and CLSXmlRpc.buildResponse fill the struct through this raw, unsynchronized map.
    return data;
  }// end getData method
  
}// end CLSXmlRpcStruct definition
