/*
 * Checked IOException subtype carrying an int error code that defaults to CLSXmlRpcError.SUCCESS
 * (0); only the (String, int) constructor sets another code.
 */
package com.calrolia.xmlrpc;

import java.io.IOException;

/**
 * An extension of IOException.
 */
public class CLSXmlRpcException extends IOException {

    private int errorCode = CLSXmlRpcError.SUCCESS;
    
    public CLSXmlRpcException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    /**
     * getMessage stays null here, since the cause is attached after construction.
     */
    public CLSXmlRpcException(Throwable cause) {
        initCause(cause);
    }

    public CLSXmlRpcException(String s) {
      super(s);
    }

    public CLSXmlRpcException(String s, int errorCode)
    {
      super(s);
      this.errorCode = errorCode;
    }

    public int getErrorCode()
    { return errorCode; }
}
