/*
 * Starts one loopback server through Example.serve before the first test and shuts it down after
 * the last, while JUnit gives each test a fresh client and params. The tests check that initialize
 * builds a URL or records an error. They also check that execute returns the handler's map or
 * throws CLSXmlRpcException, and that executeAsync reports each call through the matching callback
 * method.
 */
package com.calrolia.xmlrpc;

import static org.junit.Assert.*;

import com.calrolia.xmlrpc.example.Example;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CLSXmlRpcClientTest {
  
  private static CLSXmlRpcServer server;
  
  private final CLSXmlRpcClient client = new CLSXmlRpcClient();
  
  private final CLSXmlRpcStruct params = new CLSXmlRpcStruct();
  
  @BeforeClass
  public static void startServer() throws Exception
  {
    // Port 0 lets the system choose a free port, which the tests read back with getPort.
    server = Example.serve(new CLSXmlRpcServer(0));
  }
  
  @AfterClass
  public static void stopServer()
  {
    server.shutdown();
  }
  
  @Test
  public void initializeBuildsUrlOrRecordsError()
  {
    // A null path gives the /RPC2 path, as the next assert shows.
    assertTrue(client.initialize("localhost", 8080, null));
    assertEquals("http://localhost:8080/RPC2", client.getServerURL().toString());
    assertFalse(client.isSSL());
    assertTrue(client.initialize("https://localhost:8443/RPC2"));
    assertTrue(client.isSSL());
    // An unknown protocol makes initialize return false and sets the error state, with the text
    // naming the URL.
    assertFalse(client.initialize("no-such-protocol://localhost"));
    assertTrue(client.isError());
    assertTrue(client.getLastErrorText().contains("no-such-protocol://localhost"));
  }
  
  @Test
  public void executeReturnsResultOrThrows() throws Exception
  {
    client.initialize("localhost", server.getPort(), null);
    params.getData().put(CLSXmlRpcDefines.USERNAME, "Ann");
    Map result = (Map) client.execute(Example.METHOD, params).objectValue();
    assertEquals("Hello Ann", result.get(CLSXmlRpcDefines.MESSAGE));
    assertFalse(CLSXmlRpc.hasError(result));
    try
    {
      // An unknown method name is not turned into an error map; execute throws instead.
      client.execute("demo.unknown", params);
      fail("unknown method succeeded");
    }
    catch (CLSXmlRpcException expected)
    {
    }
    
    int closedPort;
    // Opening and closing a socket on port 0 gives a port that was free a moment ago and now has
    // nothing listening, so the call below cannot connect.
    try (ServerSocket socket = new ServerSocket(0))
    {
      closedPort = socket.getLocalPort();
    }
    client.initialize("localhost", closedPort, null);
    try
    {
      client.execute(Example.METHOD, params);
      fail("unreachable server answered");
    }
    catch (CLSXmlRpcException expected)
    {
    }
  }
  
  @Test
  public void executeAsyncReportsResultAndError() throws Exception
  {
    client.initialize("localhost", server.getPort(), null);
    params.getData().put(CLSXmlRpcDefines.USERNAME, "Bo");
    final List<Object> outcomes = new ArrayList<Object>();
    // Two counts, one for each executeAsync call below: the known method counts down through
    // processXmlRpcResult, the unknown one through processXmlRpcError.
    final CountDownLatch done = new CountDownLatch(2);
    CLSXmlRpcCallback callback = new CLSXmlRpcCallback()
    {
      public void processXmlRpcResult(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, CLSXmlRpcValue pResult)
      {
        // The callbacks can run on other threads than the test, so every access to outcomes is
        // synchronized on it.
        synchronized (outcomes)
        {
          outcomes.add(((Map) pResult.objectValue()).get(CLSXmlRpcDefines.MESSAGE));
        }
        done.countDown();
      }
      
      public void processXmlRpcError(CLSXmlRpcClient pConnection, String pMethodName, Object[] pParameters, Throwable pError)
      {
        synchronized (outcomes)
        {
          outcomes.add(pMethodName);
        }
        done.countDown();
      }
    };
    client.executeAsync(Example.METHOD, params, callback);
    client.executeAsync("demo.unknown", callback);
    // Waiting at most 30 seconds makes a missing callback fail the test instead of hanging it.
    assertTrue(done.await(30, TimeUnit.SECONDS));
    assertTrue(outcomes.contains("Hello Bo"));
    assertTrue(outcomes.contains("demo.unknown"));
  }
  
}
