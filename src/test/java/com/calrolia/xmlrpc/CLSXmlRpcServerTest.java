/*
 * Checks the plain and the secure server end to end by calling Example.METHOD with an empty
 * struct. The handler answers that with a NOPARAM error map, so getting it back proves the call
 * reached the handler. Before any test, the SSL context of the test key becomes the default HTTPS
 * socket factory, so clients in this process accept the secure servers' self-signed certificate.
 */
package com.calrolia.xmlrpc;

import static org.junit.Assert.*;

import com.calrolia.util.logging.CLSLog;
import com.calrolia.xmlrpc.example.Example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class CLSXmlRpcServerTest {
  
  private static SSLContext sslContext;
  
  private final CLSXmlRpcClient client = new CLSXmlRpcClient();
  
  @BeforeClass
  public static void trustTestKey() throws Exception
  {
    sslContext = Example.sslContext();
    // This default is process-wide, so it holds for every test here, not only the first.
    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
  }
  
  private Map call(String pURL) throws CLSXmlRpcException
  {
    assertTrue(client.initialize(pURL));
    // The empty struct has no USERNAME, so a reachable handler always answers with NOPARAM.
    return (Map) client.execute(Example.METHOD, new CLSXmlRpcStruct()).objectValue();
  }
  
  @Test
  public void plainServerServesHandlerOnItsPort() throws Exception
  {
    CLSXmlRpcServer server = Example.serve(new CLSXmlRpcServer(0));
    try
    {
      assertTrue(server.getPort() > 0);
      // The path "/any" still reaches the handler, so the plain server does not require the /RPC2
      // path.
      Map result = call("http://localhost:" + server.getPort() + "/any");
      assertEquals(CLSXmlRpcError.NOPARAM, CLSXmlRpc.getErrorCode(result));
      assertEquals("USERNAME is missing", CLSXmlRpc.getErrorText(result));
    }
    finally
    {
      server.shutdown();
    }
  }
  
  @Test
  public void secureServerServesTlsOnlyWithSupportedNamedCiphers() throws Exception
  {
    ByteArrayOutputStream logged = new ByteArrayOutputStream();
    CLSSecureXmlRpcServer named = new CLSSecureXmlRpcServer(0, sslContext);
    // The log is set at INFO level, so warnings and info lines are written but DIAG lines are not,
    // which the assert on "DIAG" checks.
    named.setLog(new CLSLog(new PrintStream(logged, true), CLSLog.LSLOG_INFO));
    // The list mixes commas, spaces and an empty entry. Only TLS_AES_128_GCM_SHA256 ends up
    // enabled, and each unknown name, including the partial TLS_AES_128, draws its own warning.
    named.setSSLCiphers(" ,TLS_AES_128_GCM_SHA256, TLS_NO_SUCH_SUITE TLS_AES_128 ");
    // A second server, with no list of its own, starts after the first and enables all suites.
    CLSSecureXmlRpcServer unnamed = new CLSSecureXmlRpcServer(0, sslContext);
    Example.serve(named);
    Example.serve(unnamed);
    try
    {
      assertEquals(CLSXmlRpcError.NOPARAM, CLSXmlRpc.getErrorCode(call("https://localhost:" + named.getPort() + "/RPC2")));
      assertEquals(CLSXmlRpcError.NOPARAM, CLSXmlRpc.getErrorCode(call("https://localhost:" + unnamed.getPort() + "/RPC2")));
      String log = logged.toString();
      assertTrue(log, log.contains("WARN: Cipher TLS_NO_SUCH_SUITE not supported"));
      assertTrue(log, log.contains("WARN: Cipher TLS_AES_128 not supported"));
      assertTrue(log, log.contains("INFO: Enabled Cipher Suites: [TLS_AES_128_GCM_SHA256]\n"));
      assertFalse(log, log.contains("DIAG"));
      try
      {
        // Plain http sent to the TLS port gets no answer it can use, so execute throws.
        call("http://localhost:" + named.getPort() + "/RPC2");
        fail("plain http was served");
      }
      catch (CLSXmlRpcException expected)
      {
      }
    }
    finally
    {
      named.shutdown();
      unnamed.shutdown();
    }
  }
  
}
