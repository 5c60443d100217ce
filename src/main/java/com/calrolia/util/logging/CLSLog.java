package com.calrolia.util.logging;

import java.io.PrintStream;

/**
 * A small logger that writes each message whose level is set to a PrintStream. A level is set
 * when it is at or below the trace level given at construction.
 */
public class CLSLog {
  
  /** Warnings. */
  public static final int LSLOG_WARN = 1;
  
  /** Information. */
  public static final int LSLOG_INFO = 2;
  
  /** Diagnostic detail. */
  public static final int LSLOG_DIAG = 3;
  
  /** Where messages are written. */
  private final PrintStream out;
  
  /** The highest level written. */
  private final int traceLevel;
  
  public CLSLog(PrintStream pOut, int pTraceLevel)
  {
    out = pOut;
    traceLevel = pTraceLevel;
  }// end CLSLog constructor
  
  public boolean isTraceLevelSet(int pLevel)
  {
    // Lower numbers are more urgent. With trace level LSLOG_INFO (2), WARN (1) and INFO (2) are
    // written and DIAG (3) is not. A trace level of 0 or below writes nothing.
    return pLevel <= traceLevel;
  }// end isTraceLevelSet method
  
  public void logWarn(String pMessage)
  {
    log(LSLOG_WARN, "WARN", pMessage);
  }// end logWarn method
  
  public void logInfo(String pMessage)
  {
    log(LSLOG_INFO, "INFO", pMessage);
  }// end logInfo method
  
  public void logDiag(String pMessage)
  {
    log(LSLOG_DIAG, "DIAG", pMessage);
  }// end logDiag method
  
  private void log(int pLevel, String pLabel, String pMessage)
  {
    if (isTraceLevelSet(pLevel))
    {
      // pOut is used only when a level is set, so a null stream fails on the first message that is
      // written, not at construction.
      out.println(pLabel + ": " + pMessage);
    }
  }// end log method
  
}// end CLSLog definition
