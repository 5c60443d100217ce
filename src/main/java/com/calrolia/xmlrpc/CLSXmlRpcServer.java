package com.calrolia.xmlrpc;

import com.calrolia.util.logging.CLSLog;

import org.apache.xmlrpc.webserver.WebServer;

/**
 * XML-RPC web server on a port. Its messages go to the CLSLog handed in with setLog, or, when
 * there is none, to the XML-RPC server's error logger.
 */
public class CLSXmlRpcServer extends WebServer {
  
  /** The log, null when none. */
  private CLSLog log = null;
  
  /**
   * Instantiates a new CLS XML-RPC server.
   *
   * @param port the port - 0 for one the system picks
   */
  public CLSXmlRpcServer(int port)
  {
    super(port);
  }// end CLSXmlRpcServer constructor
  
  public CLSLog getLog()
  {
    return log;
  }// end getLog method
  
  public void setLog(CLSLog pLog)
  {
    log = pLog;
  }// end setLog method
  
  @Override
  public void log(Throwable pError)
  {
    // Once a CLSLog is set, every message goes out at WARN, errors included. A log whose trace
    // level is below LSLOG_WARN drops them all.
    if (log != null)
    {
      // String.valueOf gives "null" for a null error, and only the throwable's toString is kept,
      // with no stack trace.
      log.logWarn(String.valueOf(pError));
    } else
    {
      super.log(pError);
    }
  }// end log(Throwable pError) override
  
  @Override
  public void log(String pMessage)
  {
    if (log != null)
    {
      log.logWarn(pMessage);
    } else
    {
      super.log(pMessage);
    }
  }// end log(String pMessage) override
  
}// end CLSXmlRpcServer definition
