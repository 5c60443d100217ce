package com.calrolia.xmlrpc;

/**
 * Contains error codes.
 */
public class CLSXmlRpcError
{

      // XMLRPC error codes
      /**
       * Call was successful
       */
      public static final int SUCCESS = 0;
      /**
       * Session id used on this call is no longer valid .
       */
      public static final int INVALID_SESSION = 1;
      /**
       * The managed user has not been defined for this call.
       */
      public static final int INVALID_MANAGED_USER = 7;
      
      
      /**
       * General errors are ERROR_BASE plus an offset, so INVALIDPORTNUM is 101 and INVALID_TOKEN
       * is 142. Codes below 100 (0, 1 and 7) are kept for success and session or user status. Once
       * a number is sent it is part of the protocol, so add new codes at the next free offset and
       * never reuse or renumber one.
       */
      public static final int ERROR_BASE = 100;
      /**
       * Invalid port number Calrolia services is not waiting on port number.
       */
      public static final int INVALIDPORTNUM  = (ERROR_BASE + 1);
      /**
       * Unexpected error occurred. The parameter is missing.
       */
      public static final int NOPARAM = (ERROR_BASE + 2);
      /**
       * Invalid parameter count
       */
      public static final int INVALIDPARAMCOUNT = (ERROR_BASE + 3);
      /**
       * Unexpected error occurred. The required parameter has an invalid value.
       */
      public static final int INVALIDPARAMS = (ERROR_BASE + 4);
      /**
       * List is empty
       */
      public static final int LIST_EMPTY = (ERROR_BASE + 5);
      /**
       * VM is running
       */
      public static final int VM_RUNNING = (ERROR_BASE + 6);
      /**
       * VM is not found
       */
      public static final int VM_NOT_FOUND = (ERROR_BASE + 7);
      /**
       * Process is already running
       */
      public static final int ALREADY_RUNNING = (ERROR_BASE + 8);
      /**
       * Unable to start the VM
       */
      public static final int VM_FAILED_START = (ERROR_BASE + 9);
      /**
       * The requested feature is not enabled on this machine.
       */
      public static final int NOT_ENABLED = (ERROR_BASE + 10);
      /**
       * Parameter has an invalid value.
       */
      public static final int INVALIDPARAM_VALUE = (ERROR_BASE + 11);
      /**
       * Software upgrade failed
       */
      public static final int FAIL_UPGRADE = (ERROR_BASE + 12);
      /**
       * The requested rpc call is not a registered part of the API available on this server.
       */
      public static final int METHOD_NOT_IMPLEMENTED = (ERROR_BASE + 13);
      /**
       * VM is not created
       */
      public static final int VM_NOT_CREATED = (ERROR_BASE + 14);
      /**
       * No images
       */
      public static final int NO_IMAGE = (ERROR_BASE + 15);
      /**
       * Can't configure VM
       */
      public static final int CANT_CONFIGURE_VM = (ERROR_BASE + 16);
      /**
       * The specified VM image is not in the library
       */
      public static final int INVALID_VMI = (ERROR_BASE + 17);
      /**
       * VM can't be deleted
       */
      public static final int VM_FAILED_DELETE = (ERROR_BASE + 18);
      /**
       * This method is not supported.
       */
      public static final int METHOD_NOT_SUPPORTED = (ERROR_BASE + 19);
      /**
       *  File copy failed
       */
      public static final int COPY_FAILED = (ERROR_BASE + 20);
      /**
       * Remote Address Unreachable
       */
      public static final int ADDRESS_UNREACHABLE = (ERROR_BASE + 21);
      /**
       * Configuration file does not exist or can't be copied
       */
      public static final int  VM_FAILED_ADD = (ERROR_BASE + 22);
      /**
       * VM missing configuration file
       */
      public static final int VM_CONFIG_MISSING  = (ERROR_BASE + 23);
      /**
       * Handler is not installed
       */
      public static final int VM_HANDLER_NOT_INSTALLED = (ERROR_BASE + 24);
      /**
       * Not the cluster group owner.
       */
      public static final int NOT_CLUSTER_GROUP_OWNER =  (ERROR_BASE + 25);
      /**
       * Cluster group is offline.
       */
      public static final int CLUSTER_GROUP_OFFLINE  =  (ERROR_BASE + 26);
      /**
       * Invalid VM name cluster group name on execute cluster command.
       */
      public static final int INVALID_CLUSTER_GROUP_NAME =  (ERROR_BASE + 27);
      /**
       * Cluster support is not enabled
       */
      public static final int CLUSTER_SUPPORT_DISABLED =  (ERROR_BASE + 28);
      /**
       * Parameter's value is out of range.
       */
      public static final int VALUE_OUT_OF_RANGE =  (ERROR_BASE + 29);
      /**
       * The credentials are invalid.
       */
      public static final int INVALID_CREDENTIALS=  (ERROR_BASE + 30);
      /**
       * Out of disk space
       */
      public static final int OUT_OF_DISK_SPACE=  (ERROR_BASE + 31);
      
      /**
       * Credential Provider error.
       */
      public static final int CREDENTIAL_PROVIDER =  (ERROR_BASE + 32);

      /**
       * Request has timed out.
       */
      public static final int TIMEOUT =  (ERROR_BASE + 33);
      
      /**
       * There is no client certificate bound to the specified host address.
       */
      public static final int CERT_NO_MATCH =  (ERROR_BASE + 34);

      /**
       * There are multiple client certificates bound to the specified host address.
       */
      public static final int CERT_AMBIGUOUS =  (ERROR_BASE + 35);

      /**
       * More than one operation was requested concurrently.
       */
      public static final int MULTIPLE_OPERATION =  (ERROR_BASE + 36);
      
      /**
       * Registration has not occurred.
       */
      public static final int NOT_REGISTERED =  (ERROR_BASE + 37);
      
      /**
       * The log is empty
       */
      public static final int LOG_EMPTY = (ERROR_BASE + 38);
      
      /**
       * The user is already logged on to another computer.
       */
      public static final int USER_ALREADY_LOGGED_ON = (ERROR_BASE + 39);
      
      /**
       * The user has been signed out from the domain, but the local profile has not been removed.
       */
      public static final int PARTIAL_PREPARATION = (ERROR_BASE + 40);
      
      /**
       * The resource was not found.
       */
      public static final int NOT_FOUND = (ERROR_BASE + 41);
      
      /**
       * The token is invalid.
       */
      public static final int INVALID_TOKEN = (ERROR_BASE + 42);

      /**
       * Unspecified error
       */
      public static final int UNSPECIFIED = (ERROR_BASE * 10);
}
