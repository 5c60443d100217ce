package com.calrolia.xmlrpc;

/**
 * Receives the outcome of an asynchronous XML-RPC call. Each request produces exactly one of the
 * two calls, and both run on a background thread, so implementations must synchronize any shared
 * state they touch.
 */
public interface CLSXmlRpcCallback {
  
  /**
   * Process the result of an XML-RPC call.  NOTE that this method is invoked
   * on a background thread.
   *
   * @param pConnection the XML-RPC client making the request.
   * @param pMethodName the XML-RPC method that was called.
   * @param pParameters the parameters passed to the method on the XML-RPC client connection.
   * @param pResult the result, if any specified or <em>null</em> if none.
   */
  public void processXmlRpcResult(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, CLSXmlRpcValue pResult);
  
  /**
   * Processes an error received by the asynchronous XML-RPC connection.  NOTE
   * that this method is invoked on a background thread.
   *
   * @param pConnection the XML-RPC client connection processing the request.
   * @param pMethodName the XML-RPC method that was called.
   * @param pParameters the parameters passed to the method on the XML-RPC client connection.
   * @param pError the error information returned by the connection for the
   * specific XML-RPC request.
   */
  public void processXmlRpcError(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, Throwable pError);
  
}// end CLSXmlRpcCallback definition
