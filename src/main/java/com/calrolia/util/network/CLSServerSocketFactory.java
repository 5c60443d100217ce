/*
 * Wraps the SSLServerSocketFactory given at construction and passes each of the six overridden
 * calls, the two cipher-suite queries and the four createServerSocket forms, to it unchanged,
 * returning its result or letting its IOException through. A caller can therefore hand this object
 * anywhere an SSLServerSocketFactory is wanted and get the wrapped factory's sockets and suites.
 */
package com.calrolia.util.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

/**
 * An SSLServerSocketFactory made on another one, which hands every call on to it.
 */
public class CLSServerSocketFactory extends SSLServerSocketFactory {
  
  /** The factory that does the work. */
  private final SSLServerSocketFactory factory;
  
  /**
   * The factory is stored as given with no null check, so a null one fails with a
   * NullPointerException only at the first forwarded call.
   */
  public CLSServerSocketFactory(SSLServerSocketFactory pFactory)
  {
    factory = pFactory;
  }// end CLSServerSocketFactory constructor
  
  @Override
  public String[] getDefaultCipherSuites()
  {
    return factory.getDefaultCipherSuites();
  }
  
  @Override
  public String[] getSupportedCipherSuites()
  {
    return factory.getSupportedCipherSuites();
  }
  
  @Override
  public ServerSocket createServerSocket() throws IOException
  {
    return factory.createServerSocket();
  }
  
  /**
   * As with ServerSocket, port 0 leaves the choice of a free port to the system.
   */
  @Override
  public ServerSocket createServerSocket(int pPort) throws IOException
  {
    return factory.createServerSocket(pPort);
  }
  
  @Override
  public ServerSocket createServerSocket(int pPort, int pBacklog) throws IOException
  {
    return factory.createServerSocket(pPort, pBacklog);
  }
  
  @Override
  public ServerSocket createServerSocket(int pPort, int pBacklog, InetAddress pAddress) throws IOException
  {
    return factory.createServerSocket(pPort, pBacklog, pAddress);
  }
  
}// end CLSServerSocketFactory definition
