package com.calrolia.xmlrpc;

import com.calrolia.util.CLSUtils;
import com.calrolia.util.logging.CLSLog;
import com.calrolia.util.network.CLSServerSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

/**
 * XML-RPC server that accepts inbound requests over SSL only, optionally
 * restricted to a configured set of cipher suites.
 */
public class CLSSecureXmlRpcServer extends CLSXmlRpcServer {
  
  /** The SSL context. */
  private final SSLContext sslContext;
  
  /** The ssl server socket factory. */
  private final SSLServerSocketFactory sslServerSocketFactory;
  
  /** The cipher suites to enable */
  String[] specifiedCipherSuites = null;
  
  /** 
   * True if we've already processed the ciphers.  Ensures we only generate
   * one warning message if a specified cihpher is not supported.
   */
  boolean sslCiphersProcessed = false;
  
  /** The error cause. */
  private Throwable errorCause = null;
  
  
  
  /**
   * Instantiates a new CLS secure XML-RPC server.
   *
   * @param port the port
   * @param ctx the SSL context
   *
   * @throws IllegalArgumentException the illegal argument exception
   */
  public CLSSecureXmlRpcServer(int port, SSLContext ctx) throws IllegalArgumentException {
    super(port);
    if (port < 0) {
      throw new IllegalArgumentException("Invalid port number: " + port);
    }
    if (ctx == null) {
      throw new IllegalArgumentException("SSL context is null");
    }
    sslContext = ctx;
    sslServerSocketFactory = new CLSServerSocketFactory(sslContext.getServerSocketFactory());
  }
  
  // end CLSSecureXmlRpcServer constructor
  
  
  
  /**
   * Checks for error.
   *
   * @return true, if an error cause has been recorded
   */
  public boolean hasError() {
    return errorCause != null;
  }
  
  // end hasError method
  
  
  
  /**
   * Returns the cause of the last error on this object.
   *
   * @return the error cause
   */
  public Throwable getErrorCause() {
    return errorCause;
  } // end getErrorCause method
  
  
  
  /**
   * Clear the last error.
   */
  public void clearError() {
    errorCause = null;
  }
  
  // end clearError method
  
  
  
  /**
   * Sets the SSL ciphers.
   */
  public void setSSLCiphers(String sslCiphers) {
    // The list is trimmed before the emptiness check, so a value made only of blanks leaves any
    // earlier cipher list in place.
    sslCiphers = sslCiphers.trim();
    if (!CLSUtils.isNullOrEmpty(sslCiphers)) {
      
      // Thie regular expression will split the ciphers based on spaces or
      // commas and will remove extra spaces
      specifiedCipherSuites = sslCiphers.split("\\s*(,|\\s)\\s*");
    }
    
    // Clearing the flag makes the next server socket check the new list against the supported
    // suites again.
    sslCiphersProcessed = false;
  }
  
  // end setSSLCiphers method
  
  
  
  /**
   * Logs a short message instead of the full error when a plain HTTP
   * connection arrives where HTTPS is expected.
   *
   * @param cause (Throwable) the error to be logged.
   */
  @Override
  public void log(Throwable cause) {
    // Only the message text is checked, so any error whose message contains "plaintext connection"
    // gets the short log line. Every other error, including a null one, goes to the parent logger
    // unchanged.
    if ((cause != null) && (cause.getMessage() != null) && (cause.getMessage().contains("plaintext connection"))) {
      super.log("Refusing HTTP (non-SSL) inbound XML-RPC request");
    }
    else {
      super.log(cause);
    }
    
  }
  
  // end log(Throwable cause) override
  
  
  
  @Override
  protected ServerSocket createServerSocket(int port, int backlog, InetAddress addr) throws IOException {
    try {
      SSLServerSocket srvSock = (SSLServerSocket) sslServerSocketFactory.createServerSocket(port,
              backlog, addr);
      
      

      // Once a list has been checked, later sockets of this server reuse it without checking again.
      if (sslCiphersProcessed) {
        
        //If already searched for & found supported ciphers
        srvSock.setEnabledCipherSuites(specifiedCipherSuites);
      }
      else {
        
        //Check for supported ciphers
        String[] supportedCipherSuites = srvSock.getSupportedCipherSuites();
        String textSupportedCipherSuites = Arrays.toString(supportedCipherSuites);
        if(getLog() != null) getLog().logDiag("Supported Cipher Suites: " + textSupportedCipherSuites);
        
        //If no ciphers have been specified then use the list of
        //supported ciphers.
        if (specifiedCipherSuites == null) {
          // With no configured list, every suite the socket supports is enabled.
          specifiedCipherSuites = supportedCipherSuites;
        }
        else {
          
          //Add suupported ciphers only
          List<String> allowedCiphers = new ArrayList<String>();
          for (String specifiedCipher : specifiedCipherSuites) {
            //Check if cipher is supported.
            if (Arrays.asList(supportedCipherSuites).contains(specifiedCipher)) {
              allowedCiphers.add(specifiedCipher);
            }
            else {
              //Cipher is not supported
              if(getLog() != null) getLog().logWarn("Cipher " + specifiedCipher + " not supported");
            }
          }
          
          //Save the modified cipher list 
          if (!allowedCiphers.isEmpty()) {
            // The list is replaced only if at least one entry is supported. If none is, the
            // original list stays and is passed unchanged to setEnabledCipherSuites below.
            specifiedCipherSuites = allowedCiphers.toArray(new String[allowedCiphers.size()]);
          }
        }
        srvSock.setEnabledCipherSuites(specifiedCipherSuites);
        // This is set only after setEnabledCipherSuites has returned, so if that call throws, the
        // next socket checks the list again.
        sslCiphersProcessed = true;
        
        // Building the protocol list is skipped unless info-level tracing is on.
        if ((getLog() != null) && getLog().isTraceLevelSet(CLSLog.LSLOG_INFO)) {
          String[] protocols = srvSock.getEnabledProtocols();
          getLog().logInfo("Enabled SSL protocols: " + Arrays.toString(protocols));
          getLog().logInfo("Enabled Cipher Suites: " + Arrays.toString(specifiedCipherSuites));
        }
      }
      
      
      // Server mode is set on every socket, whichever branch was taken above.
      srvSock.setUseClientMode(false);
      srvSock.setEnableSessionCreation(true);
      return srvSock;
    } catch (IOException e) {
      // The original IOException is kept as the cause of the new one.
      throw new IOException("Failed to create SSL server socket", e);
    }
  }
  
}
