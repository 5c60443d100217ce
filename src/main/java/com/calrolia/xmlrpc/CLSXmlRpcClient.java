package com.calrolia.xmlrpc;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.client.AsyncCallback;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

/**
 * An XML-RPC client for a single endpoint. initialize must succeed before any other method is
 * called, since the others read the config it creates.
 */
public class CLSXmlRpcClient {
  
  /**
   * DEFAULT_XMLRPC_CONNECT_TIMEOUT defines the default number of milliseconds
   * to wait for an XML-RPC connection to be established.
   */
  public final static int DEFAULT_XMLRPC_CONNECT_TIMEOUT = ((60 * 1000) / 6);
  
  /**
   * DEFAULT_XMLRPC_REPLY_TIMEOUT defines the default number of milliseconds
   * to wait for an XML-RPC reply before assuming the request has timed out and
   * failed.
   */
  public final static int DEFAULT_XMLRPC_REPLY_TIMEOUT = ((60 * 1000) / 2);
  
  /** The client. */
  private static final XmlRpcClient client = new XmlRpcClient();
  
  /** The config. */
  private XmlRpcClientConfigImpl config;
  
  /** The last error text. */
  private String lastErrorText = null;
  
  /** The error flag. */
  private boolean bError = false;
  
  public boolean initialize(String pURLPath)
  {
    try
    {
      URL url = new URL(pURLPath);
      return initialize(url);
    }// end try/catch block to open the URL
    
    catch (MalformedURLException mue)
    {
      // Failures are recorded through setLastError and reported by returning false. They do not
      // throw.
      setLastError("Unable to construct URL(" + pURLPath + "), error: " + mue.getMessage());
      return false;
    }// end exception handling
  }// end initialize method
  
  /**
   * initialize method configures this client for the specified host.
   *
   * @param pHostAddress
   * the host address of the XML-RPC server instance.
   * @param pPort
   * the port of the XML-RPC server instance.
   * @param pPath
   * the path on the XML-RPC server instance - may be null for default.
   * @return true if the client was configured for the desired server; false
   * if the server address is invalid.
   */
  public boolean initialize(String pHostAddress, int pPort, String pPath)
  {
    if (pPath == null)
    {
      pPath = CLSXmlRpc.DEFAULT_RPC_PATH;
    } // end path check
    
    try
    {
      // Addresses given by host and port always use plain http.
      URL url = new URL(CLSXmlRpc.PROTOCOL_HTTP, pHostAddress, pPort, pPath);
      return initialize(url);
    }// end try/catch block to open the URL
    
    catch (MalformedURLException mue)
    {
      setLastError("Invalid XML-RPC Server address(" + pHostAddress + ":" + pPort + "), error: "
              + mue.getMessage());
      return false;
    }// end exception handling
  }// end initialize method
  
  /**
   * initialize method initializes this client with the provided URL object.
   *
   * @param pURL
   * the complete URL of the XML-RPC endpoint.
   * @return true if the client was established successfully; false otherwise.
   */
  public boolean initialize(URL pURL)
  {
    // Each call replaces the config completely, resetting the timeouts to their defaults and
    // dropping any user agent or gzip settings made before.
    config = new XmlRpcClientConfigImpl();
    config.setServerURL(pURL);
    config.setReplyTimeout(DEFAULT_XMLRPC_REPLY_TIMEOUT);
    config.setConnectionTimeout(DEFAULT_XMLRPC_CONNECT_TIMEOUT);
    return true;
  }// end initialize method
  
  /**
   * Checks if is ssl.
   *
   * @return true, if is ssl
   */
  public boolean isSSL()
  {
    // The protocol comparison ignores case, so "HTTPS" also counts as secure.
    return config.getServerURL().getProtocol().equalsIgnoreCase(CLSXmlRpc.PROTOCOL_HTTP_SECURE);
  } // end isSSL method
  
  /**
   * getHostAddress method retrieves the host address of the specified
   * endpoint.
   *
   * @return the host address in IP form or domain name.
   */
  public String getHostAddress()
  {
    return config.getServerURL().getHost();
  } // end getHostAddress method
  
  /**
   * Returns the full server URL path (protocol, host, port, and path).
   *
   * @return the server URL
   */
  public URL getServerURL()
  {
    return config.getServerURL();
  } // end getServerURL method
  
  /**
   * getPort method returns the port of the designated endpoint.
   *
   * @return the port where this client connects to talk to an XML-RPC server.
   */
  public int getPort()
  {
    // Returns -1 when the URL has no explicit port.
    return config.getServerURL().getPort();
  } // end getPort method
  
  /**
   * getPath method returns the path of the designated endpoint.
   *
   * @return the servlet path for the XML-RPC service.
   */
  public String getPath()
  {
    return config.getServerURL().getPath();
  } // end getPath method
  
  
  /**
   * Gets the user agent.
   *
   * @return the user agent
   */
  public String getUserAgent()
  {
    return config.getUserAgent();
  }// end getUserAgent method
  
  /**
   * Sets the user agent.
   *
   * @param pUserAgent the user agent to place in the HTTP post
   */
  public void setUserAgent(String pUserAgent)
  {
    config.setUserAgent(pUserAgent);
  }// end setUserAgent method
  
  public int getConnectionTimeout() {
    return config.getConnectionTimeout();
  }// end getConnectionTimeout method
  
  public void setConnectionTimeout(int connectionTimeout) {
    config.setConnectionTimeout(connectionTimeout);
  }// end setConnectionTimeout method
  
  /**
   * Checks if is gzip request enabled.
   *
   * @return true, if is gzip request enabled
   */
  public boolean isRequestGzipEnabled()
  {
    // Gzip request compresses what is sent. Gzip response asks the server to compress its reply.
    return config.isGzipCompressing();
  }// end isRequestGzipEnabled method
  
  /**
   * Sets the gzip request enabled.
   *
   * @param pEnable the new gzip request enabled
   */
  public void setRequestGzipEnabled(boolean pEnable)
  {
    config.setGzipCompressing(pEnable);
  }// end setRequestGzipEnabled method
  
  /**
   * Checks if is gzip response enabled.
   */
  public boolean isResponseGzipEnabled()
  {
    return config.isGzipRequesting();
  }// end isResponseGzipEnabled method
  
  public void setResponseGzipEnabled(boolean pEnable)
  {
    config.setGzipRequesting(pEnable);
  }// end setResponseGzipEnabled method
  
  /**
   * execute method executes the desired service request with the passed
   * parameters within a CLSXmlRpcStruct object. The response is returned
   * as a CLSXmlRpcValue object.
   *
   * @param pMethodName
   * the XML-RPC service method to be called.
   * @param pParameters
   * the parameters for the XML-RPC service method; may be null to
   * indicate no parameters are needed.
   * @return the CLSXmlRpcValue object containing any return
   * values/structure returned by the specified XML-RPC service method.
   */
  public CLSXmlRpcValue execute(String pMethodName, CLSXmlRpcStruct pParameters) throws CLSXmlRpcException
  {
    // Exactly one parameter is always sent: the struct's map, or an empty map when no struct is
    // given.
    Object[] args = new Object[] { pParameters == null ? new HashMap() : pParameters.getData() };
    try {
      Object obj = client.execute(config, pMethodName, (Object[])CLSXmlRpc.marshalParameter(args));
      return new CLSXmlRpcValue(obj);
    }catch(XmlRpcException e) {
      // Any XmlRpcException is reported as a connection failure, including faults returned by the
      // server.
      throw new CLSXmlRpcException("Unable to connect to url("+
              config.getServerURL().toString()+"), message: "+e.getMessage(), e);
    }
  }// end execute method
  
  
  /**
   * executeAsync method executes the desired service request with the passed
   * parameters. The request is executed on a background thread and control
   * is returned immediately to the caller; the outcome is reported to the
   * callback.
   *
   * @param pMethodName
   * the method name to be invoked over XML-RPC.
   * @param pParams
   * the parameters for the XML-RPC service method; may be null to
   * indicate no parameters are needed.
   * @param pCallback
   * the asynchronous callback by which the client application will be
   * notified of the outcome of specified request.
   */
  public void executeAsync(String pMethodName, Object[] pParams, final CLSXmlRpcCallback pCallback) throws CLSXmlRpcException
  {
    try
    {
      Object[] args;
      if (pParams == null)
      {
        // A null parameter array becomes a call with no arguments.
        args = new Object[] {};
      } else
      {
        args = (Object[]) CLSXmlRpc.marshalParameter(pParams);
      }

      // The marshalled arguments, not the caller's originals, are what the callback receives as
      // pParameters.
      final Object [] callArgs = args;  // linked by anonymous inner classes below
      client.executeAsync(config, pMethodName, callArgs, new AsyncCallback()
        {
          public void handleResult(XmlRpcRequest pRequest, Object pResult)
          {
            // A null callback is allowed. The result or error is then discarded.
            if(pCallback != null) {
              pCallback.processXmlRpcResult(CLSXmlRpcClient.this,
                      pRequest.getMethodName(), callArgs, new CLSXmlRpcValue(pResult));
            }
          }// end handleResult method with pResult marshalled
          
          public void handleError(XmlRpcRequest pRequest, Throwable pError)
          {
            if(pCallback != null) {
              pCallback.processXmlRpcError(CLSXmlRpcClient.this,
                      pRequest.getMethodName(), callArgs, pError);
            }
          }// end handleError method with pError
        });
    } catch (XmlRpcException e)
    {
      throw new CLSXmlRpcException("Failed to execute " + pMethodName, e);
    }
  }// end executeAsync method with Object array params
  
  /**
   * Execute async.
   *
   * @param pMethodName the method name
   * @param pParams the params
   * @param pCallback the callback
   */
  public void executeAsync(String pMethodName, java.util.Map pParams, CLSXmlRpcCallback pCallback) throws CLSXmlRpcException {
    // The map is sent as a single struct parameter, and a null map is sent as a single null.
    executeAsync(pMethodName, new Object[]{pParams}, pCallback);
  }
  
  /**
   * Execute async.
   *
   * @param pMethodName the method name
   * @param pParams the params
   * @param pCallback the callback
   */
  public void executeAsync(String pMethodName, CLSXmlRpcStruct pParams, CLSXmlRpcCallback pCallback) throws CLSXmlRpcException {
    // A null struct is sent as an empty map, unlike the Map overload above.
    executeAsync(pMethodName,
            pParams == null ? new HashMap() : pParams.getData(), pCallback);
  }
  
  /**
   * Execute async.
   *
   * @param pMethodName the method name
   * @param pCallback the callback
   */
  public void executeAsync(String pMethodName, CLSXmlRpcCallback pCallback) throws CLSXmlRpcException {
    executeAsync(pMethodName, new Object[0], pCallback);
  }
  
  
  /**
   * Checks if is error.
   */
  public boolean isError()
  {
    return bError;
  }// end isError method
  
  /**
   * Gets the last error cause.
   *
   * @return the last error cause
   */
  public String getLastErrorText()
  {
    return lastErrorText;
  }// end getLastErrorText method
  
  /**
   * Clear the last error.
   */
  public void clearError()
  {
    bError = false;
    lastErrorText = null;
  }// end clearError method
  
  /**
   * Sets the last error cause and ensures the error flag is set.
   *
   * @param pMessage the new last error cause
   */
  private void setLastError(String pMessage)
  {
    // An empty message clears the error instead of setting it.
    bError = (pMessage == null || pMessage.length() <= 0) ? false : true;
    lastErrorText = (bError ? pMessage : null);
  }// end setLastError method
  
}// end CLSXmlRpcClient definition
