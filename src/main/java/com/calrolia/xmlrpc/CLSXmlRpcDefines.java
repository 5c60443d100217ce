/*
 * Declares shared constants and nothing else: public static final Strings, most spelled exactly
 * like their field name, used as parameter names and enumerated parameter values, plus four int
 * reason codes. There are no methods or instance state, so no call order applies. Each field is a
 * compile-time constant, so the compiler copies its value into every class that reads it; after
 * changing a value, those classes must be rebuilt or they keep the old text. Several fields share
 * one value, which makes them equal under equals and the same interned object under ==.
 */
package com.calrolia.xmlrpc;

/**
 * No constructor is written, so Java supplies a public no-argument one; an instance would hold
 * nothing, since every member is static.
 */
public class CLSXmlRpcDefines
{
    /**
     * Values are case-sensitive literals: String.equals treats "restart" and RESTART as different,
     * so only the exact upper-case spelling matches.
     */
    public static final String RESTART = "RESTART";
    
    public static final String POWEROFF =   "POWEROFF";
    
    public static final String FORCE =   "FORCE";

    /**
     * HOST_NAME, HOST_ADDRESS, HOST_IP and HOST_AGENT_PORT are four distinct strings, so an
     * exact-match lookup on one never finds an entry stored under another.
     */
    public static final String HOST_NAME = "HOST_NAME";
    
    public static final String PORT = "PORT";
    
    public static final String ENABLE_NOTIFICATION = "ENABLE_NOTIFICATION";
    
    public static final String ADDRESS = "ADDRESS";

    public static final String CLUSTER_UUID = "CLUSTER_UUID";
    
    public static final String ENABLE = "ENABLE";

    public static final String STATUS = "STATUS";
    
    public static final String VERSION = "VERSION";
    
    public static final String STATUS_TEXT = "STATUS_TEXT";

    public static final String RPC_PORT = "RPC_PORT";
    
    public static final String AGENT_UUID = "AGENT_UUID";
    
    public static final String AGENT_INSTANCE_UUID = "AGENT_INSTANCE_UUID";

    public static final String CLIENT_UUID = "CLIENT_UUID";

    public static final String OS = "OS";
    
    public static final String OS_VERSION = "OS_VERSION";
    
    public static final String KERNEL_VERSION = "KERNEL_VERSION";
    
    public static final String PRODUCT_ID =  "PRODUCT_ID";
    
    public static final String LOG = "LOG";

    public static final String AGENT_VERSION = "AGENT_VERSION";
    
    /**
     * The value is "REQUIRES_PASSWORD", not the field name, and it equals REQUIRES_PASSWORD
     * further down. Both fields therefore denote one string, and they cannot both be case labels
     * in a single switch, which Java rejects as a duplicate label.
     */
    public static final String AGENT_REQUIRES_PASSWORD = "REQUIRES_PASSWORD";
    
    /**
     * Shares the value "CAPABILITIES" with VM_HANDLER_CAPABILITIES, so the string alone cannot
     * tell which of the two fields was meant.
     */
    public static final String AGENT_CAPABILITIES = "CAPABILITIES";

    /**
     * IDLE_TIMEOUT differs from NOTIFICATION_IDLE_TIME and NOTIFICATION_IDLE_TIME_CANCEL, whose
     * values are "IDLE_TIME" and "IDLE_TIME_CANCEL"; none of the three equals another.
     */
    public static final String IDLE_TIMEOUT = "IDLE_TIMEOUT";

    public static final String SEND_MESSAGE = "SEND_MESSAGE";

    public static final String MESSAGE = "MESSAGE";

    public static final String IPC_PORT = "IPC_PORT";

    public static final String TIMEZONE_WIN = "TIMEZONE_WIN";
    
    // Computer Discovery Parameters
    public static final String IP_LIST = "IP_LIST";

    public static final String MAC_LIST = "MAC_LIST";

    public static final String SERVER_IP= "SERVER_IP";

    public static final String GUEST_AGENT_IP = "GUEST_AGENT_IP";

    public static final String HOST_UUID = "HOST_UUID";

    public static final String VENDOR_ID = "VENDOR_ID";
    
    public static final String MODEL_NUMBER = "MODEL_NUMBER";

    /**
     * Same value as VM_DEVICE_ID ("DEVICE_ID"); changing either value alone would make two fields
     * differ that now compare equal.
     */
    public static final String DEVICE_ID = "DEVICE_ID";

    public static final String REVISION = "REVISION";

    public static final String PCOIP_DEVICE_ID_LIST = "PCOIP_DEVICE_ID_LIST";
    
    // Session info
    public static final String SESSION_LIST = "SESSION_LIST";
    /**
     * SESSION_ID, SESSION_ID_NAME and DCV_SESSION_ID are three separate strings; only exact
     * equality links a value to its field.
     */
    public static final String SESSION_ID = "SESSION_ID";
    public static final String SESSION_IMAGE_ID = "SESSION_IMAGE_ID";
    public static final String SESSION_NAME = "SESSION_NAME";
    public static final String SESSION_USERNAME = "SESSION_USERNAME";
    public static final String SESSION_DOMAIN = "SESSION_DOMAIN";
    public static final String SESSION_STATE = "SESSION_STATE";
    public static final String SESSION_PORT  = "SESSION_PORT";
    
    // Notification parameters
    public static final String NOTIFICATION_EVENTS = "NOTIFICATION_EVENTS";
    
    // Display info
    public static final String PELSWIDTH = "PELSWIDTH";
    public static final String PELSHEIGHT = "PELSHEIGHT";
    public static final String BITSPERPEL = "BITSPERPEL";
    public static final String ORIENTATION = "ORIENTATION";
    public static final String DISPLAY_LIST = "DISPLAY_LIST";
    public static final String WAIT = "WAIT";
    
    // general computer parameters
    public static final String REQUIRES_PASSWORD="REQUIRES_PASSWORD";
    public static final String PROCESSOR_ARCHITECTURE = "PROCESSOR_ARCHITECTURE";
    public static final String NUMBER_PROCESSORS = "NUMBER_PROCESSORS";
    public static final String ACTIVEPROCESSOR_MASK = "ACTIVEPROCESSOR_MASK";
    public static final String COMPUTER_MODEL = "COMPUTER_MODEL";
    public static final String LARGE_TOTAL_RAM = "LARGE_TOTAL_RAM";
    public static final String TOTAL_VIRTUAL_RAM  = "TOTAL_VIRTUAL_RAM";
    public static final String AVAILABLE_RAM = "AVAILABLE_RAM";
    public static final String AVAILABLE_VIRTUAL_RAM = "AVAILABLE_VIRTUAL_RAM";
    public static final String NUMBER_PROCESSES = "NUMBER_PROCESSES";
    public static final String NUMBER_THREADS = "NUMBER_THREADS";
    public static final String DATETIME = "DATETIME";
    public static final String LOCAL_TIME = "LOCAL_TIME";
    public static final String UPTIME = "UPTIME";
    public static final String LOCAL_USERS = "LOCAL_USERS";

    public static final String SESSION_SETTINGS = "SESSION_SETTINGS";
    /**
     * CPU_UTILIZATION and the LOW_ and HIGH_ PERCENT and DURATION keys are separate from the
     * notification values "CPU_LOW" and "CPU_HIGH", which put the words in a different order.
     */
    public static final String CPU_UTILIZATION = "CPU_UTILIZATION";
    public static final String LOW_PERCENT = "LOW_PERCENT";
    public static final String LOW_DURATION = "LOW_DURATION";
    public static final String HIGH_PERCENT = "HIGH_PERCENT";
    public static final String HIGH_DURATION  = "HIGH_DURATION";

    public static final String SHADOW = "SHADOW";
    public static final String VIEW_ONLY = "VIEW_ONLY";

    public static final String SOURCE_URL = "SOURCE_URL";

    public static final String DISPLAY_NAME = "DISPLAY_NAME";

    public static final String DESCRIPTION = "DESCRIPTION";

    public static final String TIMEOUT = "TIMEOUT";

    public static final String LOGIN_URL = "LOGIN_URL";

    public static final String LOGIN_URL_LABEL = "LOGIN_URL_LABEL";

    public static final String LOGIN_URL_TOOLTIP = "LOGIN_URL_TOOLTIP";

    public static final String ALLOW_FAILOVER_CACHE = "ALLOW_FAILOVER_CACHE";

    public static final String CONNECTIONS = "CONNECTIONS";

    public static final String CLIENT_URL = "CLIENT_URL";

    public static final String UPDATE_VERSION = "UPDATE_VERSION";
    
    public static final String FORCE_UPDATE = "FORCE_UPDATE";

    public static final String MESSAGE_TEXT = "MESSAGE_TEXT";

    public static final String MESSAGE_HTML = "MESSAGE_HTML";

    public static final String MESSAGE_WIDTH  = "MESSAGE_WIDTH";

    public static final String MESSAGE_HEIGHT  = "MESSAGE_HEIGHT";

    public static final String MESSAGE_URL  = "MESSAGE_URL";

    public static final String MESSAGE_PATH  = "MESSAGE_PATH";

    public static final String MESSAGE_CAPTION = "MESSAGE_CAPTION";

    public static final String ALLOW_MANAGE_RESOURCES = "ALLOW_MANAGE_RESOURCES";

    public static final String REQUIRE_HOVER_MENU_CHECK = "REQUIRE_HOVER_MENU_CHECK";

    public static final String ON_CONNECT_EXIT = "ON_CONNECT_EXIT";

    public static final String ON_DISCONNECT_LOGOUT = "ON_DISCONNECT_LOGOUT";

    public static final String ON_EXIT_CLOSE_ALL = "ON_EXIT_CLOSE_ALL";

    public static final String MODIFY_USERNAME = "MODIFY_USERNAME";

    public static final String MODIFY_DOMAIN = "MODIFY_DOMAIN";

    public static final String HIDE_PASSWORD_FIELD = "HIDE_PASSWORD_FIELD";
    
    public static final String HIDE_DOMAIN_FIELD = "HIDE_DOMAIN_FIELD";
    
    public static final String DOMAIN_NAMES = "DOMAIN_NAMES";

    public static final String DOMAIN_DEFAULT = "DOMAIN_DEFAULT";

    public static final String CMD_PARAM = "CMD_PARAM";
    
    public static final String CONFIG_FILE = "CONFIG_FILE";
    
    public static final String HOST_ADDRESS = "HOST_ADDRESS";
    
    /**
     * The value is "CERT", not "CERTIFICATE", so searching text for the field name will not find
     * it.
     */
    public static final String CERTIFICATE = "CERT";
    
    public static final String HOST_IP = "HOST_IP";
    
    public static final String HOST_AGENT_PORT = "HOST_AGENT_PORT";

    public static final String DURATION = "DURATION";

    public static final String DEFAULT = "DEFAULT";

    /**
     * ENCRYPTED_PASSWORD, PASSWORD and SECURE_PASSWORD are three different strings; none is an
     * alias of another.
     */
    public static final String ENCRYPTED_PASSWORD = "ENCRYPTED_PASSWORD";
    
    public static final String HPRGS_USB_POLLING_INTERVAL = "HPRGS_USB_POLLING_INTERVAL";

    public static final String CONNECTION_ID = "CONNECTION_ID";

    public static final String RESOURCE_ID = "RESOURCE_ID";

    public static final String MANAGE = "MANAGE";
    
    public static final String LEASE = "LEASE";

    public static final String EXPIRES = "EXPIRES";

    public static final String IP_ADDRESS = "IP_ADDRESS";

    public static final String MAC_ADDRESS = "MAC_ADDRESS";

    public static final String MANUFACTURER = "MANUFACTURER";

    public static final String DEVICE = "DEVICE";

    public static final String DEVICE_VERSION = "DEVICE_VERSION";

    public static final String DEVICE_UUID = "DEVICE_UUID";

    public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
    
    public static final String MAX_CLOCK_SPEED = "MAX_CLOCK_SPEED";

    public static final String CLIENT_NAME = "CLIENT_NAME";

    public static final String CLIENT = "CLIENT";

    public static final String CLIENT_VERSION = "CLIENT_VERSION";

    public static final String USERNAME = "USERNAME";

    public static final String PASSWORD = "PASSWORD";

    public static final String SECURE_PASSWORD = "SECURE_PASSWORD";

    public static final String DOMAIN = "DOMAIN";

    public static final String ALLOW = "ALLOW";

    public static final String LOCAL_ADMIN = "LOCAL_ADMIN";

    public static final String TOKEN = "TOKEN";

    public static final String FAILOVER = "FAILOVER";

    public static final String CONNECTION = "CONNECTION";

    public static final String CLIENT_PROMPT = "CLIENT_PROMPT";
    
    public static final String ACTION = "ACTION";
    
    public static final String COMMENT = "COMMENT";

    public static final String FULL_NAME = "FULL_NAME";

    public static final String DELETE_PROFILE = "DELETE_PROFILE";

    public static final String LANGUAGE = "LANGUAGE";

    public static final String DISPLAY_COUNT = "DISPLAY_COUNT";

    public static final String REDIRECT_ADDRESS = "REDIRECT_ADDRESS";

    public static final String BROKER_ADDRESS = "BROKER_ADDRESS";
    
    public static final String BROKER_AUTO_DETECT = "BROKER_AUTO_DETECT";
    
    public static final String LOCATION_LIST = "LOCATION_LIST";
    
    public static final String LOCATION_ID = "LOCATION_ID";

    /**
     * LOG_TGZ is distinct from LOG, so an equality test on LOG never matches it; only a prefix
     * test would.
     */
    public static final String LOG_TGZ = "LOG_TGZ";

    public static final String NAME = "NAME";

    public static final String SIZE = "SIZE";

    public static final String MOUNTPOINT = "MOUNTPOINT";

    public static final String PARTITION_LIST = "PARTITION_LIST";

    public static final String DRIVE_LIST = "DRIVE_LIST";

    public static final String AUTO_REFRESH = "AUTO_REFRESH";

    public static final String SINGLE_SELECTION = "SINGLE_SELECTION"; 
        
    public static final String PROTOCOLS = "PROTOCOLS"; 

    public static final String ALLOW_INVITATIONS = "ALLOW_INVITATIONS"; 
 
    public static final String INVITATION_COUNT = "INVITATION_COUNT"; 
 
    public static final String CONNECTION_LIST = "CONNECTION_LIST"; 

    public static final String TYPE = "TYPE"; 
    
    public static final String ASSIGNED = "ASSIGNED"; 

    public static final String CONFIGURABLE = "CONFIGURABLE"; 

    public static final String ALLOW_INVITE = "ALLOW_INVITE"; 

    public static final String ALLOW_RELEASE = "ALLOW_RELEASE"; 
 
    public static final String POWER_CONTROL_ENABLED = "POWER_CONTROL_ENABLED"; 
 
    public static final String POWER_CONTROL_IPMI_RESET_ENABLED = "POWER_CONTROL_IPMI_RESET_ENABLED";

    public static final String ALLOW_TOKEN_LOGIN = "ALLOW_TOKEN_LOGIN";

    public static final String TOKEN6_PUBLIC_KEY = "TOKEN6_PUBLIC_KEY";

    public static final String GPU_LIST  = "GPU_LIST";

    public static final String MODEL  = "MODEL";
    
    public static final String RAM_GB = "RAM_GB";

    public static final String METADATA  = "METADATA";
    
    public static final String REQUIRE_RADIUS_CHECK  = "REQUIRE_RADIUS_CHECK";

    public static final String RADIUS_SESSION_ID  = "RADIUS_SESSION_ID";

    public static final String RADIUS_PUSH  = "RADIUS_PUSH";

    public static final String RADIUS_ALLOW_PUSH  = "RADIUS_ALLOW_PUSH";
    
    public static final String RADIUS_LABEL_LOGIN = "RADIUS_LABEL_LOGIN";

    public static final String RADIUS_LABEL_PUSH = "RADIUS_LABEL_PUSH";

    public static final String RADIUS_PROMPT = "RADIUS_PROMPT";

    public static final String RADIUS_TITLE = "RADIUS_TITLE";
    
    public static final String USB_VERSION = "USB_VERSION";

    public static final String USB_ENABLED = "USB_ENABLED";

    public static final String USB_ALLOW_ALL = "USB_ALLOW_ALL";

    public static final String USB_AUTHORIZED_TYPES = "USB_AUTHORIZED_TYPES";

    public static final String USB_CLASS = "USB_CLASS";

    public static final String USB_SUBCLASS = "USB_SUBCLASS";

    public static final String USB_PORT = "USB_PORT";

    public static final String USB_DEVICE_ID = "USB_DEVICE_ID";

    public static final String USB_PRODUCT_ID = "USB_PRODUCT_ID";
   
    public static final String USB_VENDOR_ID = "USB_VENDOR_ID";
   
    /**
     * The text "UNKNOWN" is shared by LS_UNKNOWN, SESSION_STATE_UNKNOWN and REASON_UNKNOWN. A bare
     * "UNKNOWN" therefore says nothing about which set it came from, and all three fields are the
     * same interned String.
     */
    public static final String LS_UNKNOWN = "UNKNOWN";

    /**
     * The LS_PROC_ARCH_ values are seven distinct strings, and none equals LS_UNKNOWN, so a check
     * for LS_UNKNOWN can never match an architecture value.
     */
    public static final String LS_PROC_ARCH_INTEL = "INTEL";

    public static final String LS_PROC_ARCH_MIPS  = "MIPS";

    public static final String LS_PROC_ARCH_ALPHA = "ALPHA";

    public static final String LS_PROC_ARCH_PPC   = "PPC";

    public static final String LS_PROC_ARCH_IA64 = "IA64";

    public static final String LS_PROC_ARCH_IA32_ON_WIN64 = "IA32_ON_WIN64";

    public static final String LS_PROC_ARCH_AMD64 = "AMD64";

    /**
     * Six session state values. DISCONNECTED contains CONNECTED and CONNECTQUERY starts with it,
     * so a contains or startsWith test for "CONNECTED" would match more than one state, while
     * equals separates all six.
     */
    public static final String SESSION_STATE_UNKNOWN  = "UNKNOWN";
    public static final String SESSION_STATE_ACTIVE   = "ACTIVE";
    public static final String SESSION_STATE_CONNECTED = "CONNECTED";
    public static final String SESSION_STATE_CONNECTQUERY = "CONNECTQUERY";
    public static final String SESSION_STATE_DISCONNECTED = "DISCONNECTED";
    public static final String SESSION_STATE_DOWN = "DOWN";


    /**
     * NOTIFICATION_EVENT differs from NOTIFICATION_EVENTS above by one trailing letter. They are
     * separate strings, and swapping one for the other compiles but matches nothing.
     */
    public static final String NOTIFICATION_EVENT = "NOTIFICATION_EVENT";
    /**
     * Event values drop the NOTIFICATION_ prefix, and the connect pair adds REMOTE_, so
     * NOTIFICATION_CONNECT is the text "REMOTE_CONNECT" and NOTIFICATION_DISCONNECT is
     * "REMOTE_DISCONNECT".
     */
    public static final String NOTIFICATION_CONNECT = "REMOTE_CONNECT";
    public static final String NOTIFICATION_DISCONNECT  = "REMOTE_DISCONNECT";
    public static final String NOTIFICATION_SESSION_LOGON = "SESSION_LOGON";
    public static final String NOTIFICATION_SESSION_LOGOFF = "SESSION_LOGOFF";
    public static final String NOTIFICATION_IDLE_TIME = "IDLE_TIME";
    public static final String NOTIFICATION_IDLE_TIME_CANCEL = "IDLE_TIME_CANCEL";
    public static final String NOTIFICATION_CPU_LOW = "CPU_LOW";
    public static final String NOTIFICATION_CPU_HIGH = "CPU_HIGH";
    public static final String NOTIFICATION_AGENT_REGISTER = "AGENT_REGISTER";
    /**
     * Equals REASON_ADDRESS_CHANGE ("ADDRESS_CHANGE"), so the same text serves both as a
     * notification value and as a reason value.
     */
    public static final String NOTIFICATION_ADDRESS_CHANGE = "ADDRESS_CHANGE";
    public static final String NOTIFICATION_SESSION_UNLOCK = "SESSION_UNLOCK";


    /**
     * SESSION_TYPE keeps its prefix in its value, while the eleven SESSION_TYPE_ constants after
     * it drop the prefix; for example, SESSION_TYPE_SSH is just "SSH".
     */
    public static final String SESSION_TYPE = "SESSION_TYPE";
    public static final String SESSION_TYPE_CONSOLE = "CONSOLE";
    public static final String SESSION_TYPE_SSH = "SSH";
    public static final String SESSION_TYPE_NX   = "NX"; 
    public static final String SESSION_TYPE_RGS = "RGS";
    public static final String SESSION_TYPE_VNC = "VNC";
    public static final String SESSION_TYPE_EXCEED = "EXCEED";
    public static final String SESSION_TYPE_TGX = "TGX";
    public static final String SESSION_TYPE_PCOIP = "PCOIP";
    public static final String SESSION_TYPE_DCV = "DCV";
    public static final String SESSION_TYPE_RDP = "RDP";
    /**
     * "ALL" equals no other value in this group, so testing for it first cannot shadow a real
     * type.
     */
    public static final String SESSION_TYPE_ALL  = "ALL";  // pseudo type

    public static final String VM_LIST = "VM_LIST";
    public static final String VMI = "VMI";
    public static final String VM_TYPE = "VM_TYPE";
    public static final String HARD = "HARD";
    public static final String GUEST_OS = "GUEST_OS";

    public static final String VM_HANDLERS       = "VM_HANDLERS";
    public static final String VM_HANDLER_NAME   = "VM_HANDLER_NAME";
    public static final String VM_HANDLER_VERSION = "VM_HANDLER_VERSION";
    /**
     * The value is "CAPABILITIES", the same as AGENT_CAPABILITIES, not "VM_HANDLER_CAPABILITIES".
     */
    public static final String VM_HANDLER_CAPABILITIES = "CAPABILITIES";
    /**
     * MAXCPU and MAXRAM hold underscored values, "MAX_CPU" and "MAX_RAM", unlike their field
     * names.
     */
    public static final String VM_HANDLER_MAXCPU = "MAX_CPU";
    public static final String VM_HANDLER_MAXRAM = "MAX_RAM";

    /**
     * The VM_ device fields drop the VM_ prefix from their values, so VM_DEVICE_LIST is
     * "DEVICE_LIST", VM_CONTROLLER_ID is "CONTROLLER_ID", and VM_DEVICE_ID equals the earlier
     * DEVICE_ID.
     */
    public static final String VM_DEVICE_LIST = "DEVICE_LIST";
    public static final String VM_CONTROLLER_ID = "CONTROLLER_ID";
    public static final String VM_DEVICE_ID = "DEVICE_ID";
    /**
     * DEVICE_BUS_TYPE has no VM_ prefix in its name, yet its value follows the same DEVICE_
     * pattern as its neighbours.
     */
    public static final String DEVICE_BUS_TYPE = "DEVICE_BUS_TYPE";
    public static final String VM_DEVICE_TYPE = "DEVICE_TYPE";
    public static final String VM_DEVICE_START_CONNECTED = "DEVICE_START_CONNECTED";
    public static final String VM_DEVICE_FILENAME = "DEVICE_FILENAME";
    public static final String VM_DEVICE_DRIVE_MODE = "DEVICE_DRIVE_MODE";
    public static final String VM_DEVICE_SCSI_DRIVER = "DEVICE_SCSI_DRIVER";
    public static final String VM_DEVICE_CAPACITY = "DEVICE_CAPACITY";
    
    
    
    public static final String VNC_SERVER_ARGS = "VNC_SERVER_ARGS";
    public static final String VNC_PASSWD_CHECK_EXISTENCE = "VNC_PASSWD_CHECK_EXISTENCE";
  
    public static final String DCV_SESSION_TYPE = "DCV_SESSION_TYPE";
    /**
     * SESSION_ID_NAME sits among the DCV fields without a DCV_ prefix; its value differs from both
     * SESSION_ID and DCV_SESSION_ID.
     */
    public static final String SESSION_ID_NAME = "SESSION_ID_NAME";
    public static final String DCV_PERMISSIONS_NONE = "DCV_PERMISSIONS_NONE";
    public static final String DCV_PERMISSIONS_RESET_BUILTIN = "DCV_PERMISSIONS_RESET_BUILTIN";
    public static final String DCV_PERMISSIONS_FILE = "DCV_PERMISSIONS_FILE";
    public static final String DCV_SESSION_ID = "DCV_SESSION_ID";
    public static final String DCV_CREATE_SESSION_ARGS = "DCV_CREATE_SESSION_ARGS";

    //////////////////////////////////////////////////////////////////////////
    // Registration rpc call definitions
    //////////////////////////////////////////////////////////////////////////

    // Register/unregister reason parameter values
    public static final String REASON_AGENT_START = "AGENT_START";
    /**
     * Same text as NOTIFICATION_ADDRESS_CHANGE, just as REASON_UNKNOWN below shares "UNKNOWN" with
     * LS_UNKNOWN and SESSION_STATE_UNKNOWN.
     */
    public static final String REASON_ADDRESS_CHANGE = "ADDRESS_CHANGE";
    public static final String REASON_AGENT_STOP = "AGENT_STOP";
    public static final String REASON_SYSTEM_SHUTDOWN = "SYSTEM_SHUTDOWN";
    public static final String REASON_UNKNOWN = "UNKNOWN";

    // Unregister reason for local use.
    public static final int UNREGISTER_REASON_AGENT_STOP = 1;
    /**
     * The unregister and register int codes both start at 1, so 1 means AGENT_STOP or AGENT_START
     * depending on which set is meant. Nothing in this class maps these ints to the REASON_
     * strings, and neither set has a code for REASON_UNKNOWN.
     */
    public static final int UNREGISTER_REASON_SYSTEM_SHUTDOWN = 2;

    // Register reason for local use.
    public static final int REGISTER_REASON_AGENT_START = 1;
    /**
     * Only the register set has an address-change code; the unregister set stops at system
     * shutdown.
     */
    public static final int REGISTER_REASON_ADDRESS_CHANGE = 2;



    // Unregister/register reason parameter
    public static final String REASON = "REASON";


    // Warnings and errors
    public static final String WARNING = "WARNING";
    /**
     * WARNING, ERROR and ERROR_TEXT are string keys, separate from the int codes in
     * CLSXmlRpcError; nothing here links a key to a code.
     */
    public static final String ERROR = "ERROR";
    public static final String ERROR_TEXT = "ERROR_TEXT";

    /**
     * The value equals the field name, as with most fields. The exceptions noted above, such as
     * CERTIFICATE and NOTIFICATION_CONNECT, are the ones to check when matching by name.
     */
    public static final String CALL_GUID = "CALL_GUID";
    


}
