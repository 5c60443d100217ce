/*
 * Starts a plain server through serve and calls Handler synchronously, with and without USERNAME,
 * then once through executeAsync, waiting on a latch for the result. It then builds the SSL
 * context of the test key and makes it the default HTTPS factory. After that it starts a secure
 * server with a cipher list, calls it over https and shuts both servers down. The tests use serve
 * and sslContext as well.
 */
package com.calrolia.xmlrpc.example;

import com.calrolia.util.logging.CLSLog;
import com.calrolia.xmlrpc.CLSSecureXmlRpcServer;
import com.calrolia.xmlrpc.CLSXmlRpc;
import com.calrolia.xmlrpc.CLSXmlRpcCallback;
import com.calrolia.xmlrpc.CLSXmlRpcClient;
import com.calrolia.xmlrpc.CLSXmlRpcDefines;
import com.calrolia.xmlrpc.CLSXmlRpcError;
import com.calrolia.xmlrpc.CLSXmlRpcServer;
import com.calrolia.xmlrpc.CLSXmlRpcStruct;
import com.calrolia.xmlrpc.CLSXmlRpcValue;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.xmlrpc.server.PropertyHandlerMapping;

/**
 * Starts a plain and a secure XML-RPC server on loopback, calls them with CLSXmlRpcClient, prints
 * what comes back and shuts both down.
 */
public class Example {
  
  /** The method that Handler serves. */
  public static final String METHOD = "demo.hello";
  
  /** The handler of METHOD: it greets USERNAME, and refuses a call without one. */
  public static class Handler {
    /**
     * The reply is built with CLSXmlRpc, so the caller can read it with hasError and getErrorCode.
     * With no USERNAME it is a NOPARAM error with text, otherwise a success map whose MESSAGE is
     * "Hello " plus the name, such as "Hello World".
     */
    public Map hello(Map pParams)
    {
      Object name = pParams.get(CLSXmlRpcDefines.USERNAME);
      if (name == null)
      {
        return CLSXmlRpc.buildResponse(CLSXmlRpcError.NOPARAM, "USERNAME is missing");
      }
      Map res = CLSXmlRpc.buildSuccess();
      res.put(CLSXmlRpcDefines.MESSAGE, "Hello " + name);
      return res;
    }// end hello method
  }// end Handler definition
  
  /**
   * Serves Handler on the server, to loopback clients only, and starts it.
   */
  public static <T extends CLSXmlRpcServer> T serve(T pServer) throws Exception
  {
    // The handler is added under the prefix "demo", so the method name "demo.hello" maps to
    // Handler.hello.
    PropertyHandlerMapping mapping = new PropertyHandlerMapping();
    mapping.addHandler("demo", Handler.class);
    pServer.getXmlRpcServer().setHandlerMapping(mapping);
    pServer.setParanoid(true);
    pServer.acceptClient("127.0.0.1");
    pServer.start();
    return pServer;
  }// end serve method
  
  /**
   * The SSL context of the self-signed localhost key in localhost.p12, which it also trusts.
   */
  public static SSLContext sslContext() throws Exception
  {
    // The same password opens the PKCS12 store and the key inside it.
    char[] password = "changeit".toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = Example.class.getResourceAsStream("/localhost.p12"))
    {
      keyStore.load(in, password);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keyStore, password);
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    // The trust managers come from the same store, so the context trusts its own self-signed
    // certificate and a client using it can connect to a server using it.
    tmf.init(keyStore);
    SSLContext ctx = SSLContext.getInstance("TLS");
    // A null SecureRandom lets the default source be used.
    ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    return ctx;
  }// end sslContext method
  
  private static void print(String pLabel, CLSXmlRpcValue pResult)
  {
    // The cast holds because Handler.hello always returns a Map.
    Map map = (Map) pResult.objectValue();
    System.out.println(pLabel + ": " + map + " hasError=" + CLSXmlRpc.hasError(map) + " errorCode="
            + CLSXmlRpc.getErrorCode(map));
  }// end print method
  
  public static void main(String[] args) throws Exception
  {
    CLSXmlRpcServer plain = serve(new CLSXmlRpcServer(0));
    CLSXmlRpcClient client = new CLSXmlRpcClient();
    client.initialize("localhost", plain.getPort(), null);
    CLSXmlRpcStruct params = new CLSXmlRpcStruct();
    params.getData().put(CLSXmlRpcDefines.USERNAME, "World");
    print("execute", client.execute(METHOD, params));
    print("execute without USERNAME", client.execute(METHOD, new CLSXmlRpcStruct()));
    
    // Only the result callback counts down. On an error the callback just prints, so main waits
    // the full 30 seconds and then throws.
    final CountDownLatch done = new CountDownLatch(1);
    client.executeAsync(METHOD, params, new CLSXmlRpcCallback()
    {
      public void processXmlRpcResult(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, CLSXmlRpcValue pResult)
      {
        print("executeAsync " + pMethodName, pResult);
        done.countDown();
      }
      
      public void processXmlRpcError(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, Throwable pError)
      {
        System.out.println("executeAsync " + pMethodName + " failed: " + pError);
      }
    });
    if (!done.await(30, TimeUnit.SECONDS))
    {
      throw new IllegalStateException("executeAsync gave no result");
    }
    
    SSLContext ctx = sslContext();
    // This sets the process-wide default HTTPS socket factory, so the https call below trusts the
    // test key's certificate.
    HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
    CLSSecureXmlRpcServer secure = new CLSSecureXmlRpcServer(0, ctx);
    secure.setLog(new CLSLog(System.out, CLSLog.LSLOG_INFO));
    // TLS_NO_SUCH_SUITE is not supported, so the server logs a warning for it at this INFO level
    // and enables only the other suite.
    secure.setSSLCiphers("TLS_AES_128_GCM_SHA256, TLS_NO_SUCH_SUITE");
    serve(secure);
    CLSXmlRpcClient sslClient = new CLSXmlRpcClient();
    sslClient.initialize("https://localhost:" + secure.getPort() + CLSXmlRpc.DEFAULT_RPC_PATH);
    print("execute over https (isSSL=" + sslClient.isSSL() + ")", sslClient.execute(METHOD, params));
    
    plain.shutdown();
    secure.shutdown();
  }// end main method
  
}// end Example definition
