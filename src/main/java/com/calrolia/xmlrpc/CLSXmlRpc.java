package com.calrolia.xmlrpc;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.ws.commons.serialize.XMLWriter;
import org.apache.ws.commons.serialize.XMLWriterImpl;
import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.XmlRpcRequest;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.XmlRpcClientRequestImpl;
import org.apache.xmlrpc.client.XmlRpcSunHttpTransportFactory;
import org.apache.xmlrpc.common.TypeFactory;
import org.apache.xmlrpc.common.TypeFactoryImpl;
import org.apache.xmlrpc.common.XmlRpcStreamConfig;
import org.apache.xmlrpc.parser.XmlRpcResponseParser;
import org.apache.xmlrpc.serializer.DoubleSerializer;
import org.apache.xmlrpc.serializer.I4Serializer;
import org.apache.xmlrpc.serializer.ListSerializer;
import org.apache.xmlrpc.serializer.MapSerializer;
import org.apache.xmlrpc.serializer.ObjectArraySerializer;
import org.apache.xmlrpc.serializer.StringSerializer;
import org.apache.xmlrpc.serializer.TypeSerializer;
import org.apache.xmlrpc.serializer.XmlRpcWriter;
import org.apache.xmlrpc.util.SAXParsers;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Static helpers that convert between Java objects and XML-RPC XML, plus helpers for response maps
 * that carry an "ERROR" code and optional "ERROR_TEXT".
 */
public class CLSXmlRpc {

  /** The Constant DEFAULT_RPC_PATH defines the standard XML-RPC rpc path. */
  public static final String DEFAULT_RPC_PATH = "/RPC2";

  /** The Constant PROTOCOL_HTTP defines the HTTP protocol. */
  public static final String PROTOCOL_HTTP = "http";

  /** The Constant PROTOCOL_HTTP_SECURE defines secure HTTP protocol. */
  public static final String PROTOCOL_HTTP_SECURE = "https";

  /**
   * tzGMT definition of GMT time zone used in serialization of XML-RPC objects.
   */
  private static final TimeZone tzGMT = TimeZone.getTimeZone("GMT");

  /**
   * localStreamConfig definition of default XML-RPC stream configuration.
   */
  private static final XmlRpcStreamConfig localStreamConfig = new XmlRpcStreamConfig()
  {
    // Serialization always uses UTF-8, disables extensions and writes dates in GMT, whatever the
    // caller's locale.
    public String getEncoding()
    {
      return "UTF-8";
    }// end getEncoding method


    public boolean isEnabledForExtensions()
    {
      return false;
    }// end isEnabledForExtensions method


    public TimeZone getTimeZone()
    {
      return tzGMT;
    }// end getTimeZone method
  };

  /**
   * localClientConfig definition of default XML-RPC client configuration
   * used in serialization of XML-RPC objects.
   */
  private static final XmlRpcClientConfigImpl localClientConfig = new XmlRpcClientConfigImpl();

  /**
   * localClient definition of default XML-RPC client used in
   * serialization of XML-RPC objects.
   */
  private static final XmlRpcClient localClient = new XmlRpcClient();

  /**
   * marshallingTypeFactory definition of default XML-RPC type factory
   * used in custom serialization of XML-RPC objects.
   */
  private static final TypeFactory marshallingTypeFactory = new TypeFactoryImpl(localClient)
  {
    // The types below have no XML-RPC type of their own when extensions are off, so each is mapped
    // to a standard one. The rules match marshalParameter.
    public TypeSerializer getSerializer(XmlRpcStreamConfig pConfig, Object pObject) throws SAXException
    {
      if(pObject instanceof Long) {
        Long val = (Long)pObject;
        // A Long goes out as i4 only if it fits in 32 bits, for example 5L. A Long such as 2^31
        // goes out as a string so no digits are lost.
        if(val >= Integer.MIN_VALUE && val <= Integer.MAX_VALUE) {
          return new I4Serializer();
        }
        return new StringSerializer();
      }
      
      if(pObject instanceof Byte || pObject instanceof Short) {
        return new I4Serializer();
      }
      
      if(pObject instanceof Float) {
        return new DoubleSerializer();
      }
      
      if(pObject instanceof Map) {
        // Maps, arrays and lists get serializers built with this factory, so their nested values
        // follow the same rules.
        return new MapSerializer(this, localStreamConfig);
      }
      
      if (pObject instanceof Object[])
      {
        return new ObjectArraySerializer(this, localStreamConfig);
      } 

      if ((pObject instanceof BigInteger) || (pObject instanceof BigDecimal))
      {
        return new StringSerializer();
      }

      if (pObject instanceof List)
      {
        return new ListSerializer(this, localStreamConfig);
      }

      // Anything not listed here goes to the default type factory.
      return super.getSerializer(pConfig, pObject);
    }// end getSerializer method
  };// end marshallingTypeFactory definition


  static {
    // The client gets its config, transport and type factory here, before any static method can
    // use it.
    localClient.setConfig(localClientConfig);
    localClient.setTransportFactory(new XmlRpcSunHttpTransportFactory(localClient));
    localClient.setTypeFactory(marshallingTypeFactory);
  }// end static block


  /**
   * Serializes one object as a full XML-RPC request and returns only the XML declaration followed
   * by the value's inner XML. The method name is a placeholder that never appears in the output.
   */
  public static String objectToXML(Object pObject) throws IOException
  {
    try
    {
      XmlRpcRequest xreq = new XmlRpcClientRequestImpl(localClientConfig, "dummyMethod", new Object[] { pObject });
      StringWriter sw = new StringWriter();
      XMLWriter xw = new XMLWriterImpl();
      xw.setEncoding("UTF-8");
      xw.setDeclarating(true);
      xw.setIndenting(false);
      xw.setWriter(sw);
      XmlRpcWriter xrw = new XmlRpcWriter(localStreamConfig, xw, localClient.getTypeFactory());
      xrw.write(xreq);
      String strCompleteMethod = sw.toString();

      // The declaration is kept because setDeclarating(true) puts it at the start of the output.
      int endOfHeader = strCompleteMethod.indexOf("?>");
      if(endOfHeader > 0) {
        String header = strCompleteMethod.substring(0, endOfHeader+2);
        // The text after the first "<value>" up to the last "</value>" is the parameter's content.
        // The last closing tag is used so that nested values stay whole.
        int bodyStart = strCompleteMethod.indexOf("<value>", endOfHeader);
        if(bodyStart > 0) {
          int bodyEnd = strCompleteMethod.lastIndexOf("</value>");
          if(bodyEnd > 0) {
            // 7 is the length of "<value>", so the opening tag itself is left out.
            String structBody =strCompleteMethod.substring(bodyStart+7, bodyEnd);
            return header+structBody;
          } else {
            throw new IOException("Found <value> tag without matching closing </value> tag in xml data: "+strCompleteMethod);
          }
        } else {
          throw new IOException("Expected to encounter a <value> tag in xml data: "+strCompleteMethod);
        }

      } else {
        throw new IOException("Expected ?> at end of header on xml data: "+strCompleteMethod);
      }
      
    }
    catch (SAXException se)
    {
      throw new IOException("Unable to serialize object: " + pObject, se);
    }

  }// end objectToXML method


  /**
   * marshalParameter method converts "known" objects into a format required
   * for XML-RPC transport and replaces the CLSXmlRpc wrapper objects with the
   * internal Objects expected by the underlying XML-RPC transport.
   *
   * @param pParameter
   * the Object requesting transportation or marshalling.
   * @return the transport marshalled expression of the object passed in; this
   * may be the same Object passed in if no specific pre-processing is
   * required or it may be the marshalled object.
   */
  public static Object marshalParameter(Object pParameter)
  {
    if (pParameter == null)
    {
      return null;
    } // end conversion check
    else
    if (pParameter instanceof Object[])
    {
      // Arrays are copied element by element into a new array, so the caller's array is never
      // modified.
      Object[] params = (Object[]) pParameter;
      Object[] args = new Object[params.length];

      for (int i = 0; i < params.length; i++)
        args[i] = marshalParameter(params[i]);

      return args;
    }// end Object[] conversion
    else
      if (pParameter instanceof Map)
      {
        Map dataMap = (Map) pParameter;
        HashMap res = new HashMap();
        Iterator entryIter = dataMap.entrySet().iterator();
        boolean bChanged = false;
        while (entryIter.hasNext())
        {
          Map.Entry entry = (Map.Entry) entryIter.next();
          Object key = entry.getKey();
          Object value = entry.getValue();
          Object marshalledValue = marshalParameter(value);
          // This is an identity test. It is true only when marshalling produced a different object
          // for the value.
          if(marshalledValue != value) {
            bChanged = true;
          }
          res.put(key, marshalledValue);
        }// end iteration thru entries in passed Map

        // When no value changed, the map is returned as it is if it is already a HashMap, and
        // otherwise copied into a new HashMap.
        if(!bChanged) {
          if (dataMap instanceof HashMap) 
            return dataMap;
          
          return new HashMap(dataMap);
        }
        return res;
      }// end Map conversion
      else
        if (pParameter instanceof Collection)
          return marshalParameter(((Collection) pParameter).toArray());
        else if(pParameter instanceof Long) {
          Long val = (Long)pParameter;
          // Same 32-bit rule as the type factory: 7L becomes Integer 7, and Long.MAX_VALUE becomes
          // its decimal string.
          if(val >= Integer.MIN_VALUE && val <= Integer.MAX_VALUE) {
            return new Integer(val.intValue());
          }
          return val.toString();
        }   
        else
        if(pParameter instanceof Byte || pParameter instanceof Short) {
          return new Integer(((Number) pParameter).intValue());
        } else if (pParameter instanceof Float)
        {
          return new Double(((Float) pParameter).floatValue());
        } // end Float conversion
        else if((pParameter instanceof BigInteger) || (pParameter instanceof BigDecimal)) 
          return pParameter.toString();
        else if (pParameter instanceof CLSXmlRpcArray)
        {
          return marshalParameter(((CLSXmlRpcArray) pParameter).toArray());
        } // end CLSXmlRpcArray conversion
        else
          if (pParameter instanceof CLSXmlRpcValue)
          {
            // Wrapper objects are unwrapped and the contents marshalled again, so wrappers nested
            // inside maps and arrays are converted too.
            return marshalParameter(((CLSXmlRpcValue) pParameter).objectValue());
          } // end CLSXmlRpcValue conversion
          else
            if (pParameter instanceof CLSXmlRpcStruct)
            {
              return marshalParameter(((CLSXmlRpcStruct) pParameter).getData());
            }// end CLSXmlRpcStruct conversion
            else
              return pParameter;// anything else that we don't recognize gets
    // sent unchanged
  }// end marshalParameter method


  /**
   * Parses XML produced by objectToXML, or a full methodResponse, back into a Java object.
   */
  public static Object xmlToObject(String pXmlData) throws IOException
  {
    try
    {
      // Input without a methodResponse element is wrapped in one, so the response parser can read
      // a bare value.
      int mrIndex = pXmlData.indexOf("<methodResponse>");
      if(mrIndex < 0) {
        int endOfHeader = pXmlData.indexOf("?>");
        if(endOfHeader < 0) {
          //we were not able to find the xml header, so we build a fairly simple wrapper around this data
          //this will likely parse correctly as long as the pXmlData tags are well formed
          pXmlData = "<?xml version='1.0' encoding='UTF-8'?><methodResponse><params><param><value>"+
                  pXmlData+"</value></param></params></methodResponse>";
        } else {
          // If a declaration is present, it stays in front and only the part after "?>" is
          // wrapped.
          String body = pXmlData.substring(endOfHeader+2);
          pXmlData = pXmlData.substring(0, endOfHeader+2)+
                  "<methodResponse><params><param><value>"+
                  body+"</value></param></params></methodResponse>";
        }
      }
      
      XmlRpcResponseParser parser = new XmlRpcResponseParser(localClientConfig, localClient.getTypeFactory());
      XMLReader x = SAXParsers.newXMLReader();
      // never resolve external entities from the passed data
      x.setFeature("http://xml.org/sax/features/external-general-entities", false);
      x.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      x.setContentHandler(parser);
      x.parse(new InputSource(new StringReader(pXmlData)));

      // A fault response is reported with its code and text instead of a null value.
      if (!parser.isSuccess()) {
        throw new XmlRpcException(parser.getErrorCode(), parser.getErrorMessage(), parser.getErrorCause());
      }
      return parser.getResult();
    }
    catch (XmlRpcException xre)
    {
      // Every failure is rethrown as an IOException whose message includes the full input text.
      throw new IOException("Unable to deserialize XML data: " + pXmlData, xre);
    }
    catch (IOException ioe)
    {
      throw new IOException("Unable to deserialize XML data due to I/O error: " + pXmlData, ioe);
    }
    catch (SAXException se)
    {
      throw new IOException("Unable to deserialize XML data due to formatting error: " + pXmlData, se);
    }
  }
  
  /**
   * buildResponse method constructs a response with the specified parameters
   * and error information set.
   *
   * @param pParams
   * the Map of parameters to be returned - may be null if none.
   * @param pErrorCode
   * the error code value.
   * @param pErrorText
   * the error text message.
   * @return the parameters specified with the error message and code included.
   */
  public static Map buildResponse(Map pParams, int pErrorCode, String pErrorText)
  {
    // A null map is replaced by a new one. A non-null map is changed in place and is also the map
    // returned.
    if (pParams == null)
    {
      pParams = new HashMap();
    } // end null check
    
    // The code is stored as an Integer. "ERROR_TEXT" is added only when text is given, so an
    // earlier text in the map stays when pErrorText is null.
    pParams.put("ERROR", pErrorCode);
    if (pErrorText != null)
    {
      pParams.put("ERROR_TEXT", pErrorText);
    } // end error text check
    
    return pParams;
  } // end buildResponse method with params, error code and text
  
  /**
   * Builds the response.
   *
   * @param pErrorCode the error code
   * @param pErrorText the error text
   * @return the parameters specified with the error message and code included.
   */
  public static Map buildResponse(int pErrorCode, String pErrorText)
  {
    return buildResponse(new HashMap(), pErrorCode, pErrorText);
  } // end buildResponse method with error code and text

  /**
   * buildResponse method constructs a response with the specified parameters
   * and error code set.
   *
   * @param pParams
   * the struct of parameters to be returned - may be null if none.
   * @param pErrorCode
   * the error code value.
   * @return the parameters specified with the error code included.
   */
  public static Map buildResponse(CLSXmlRpcStruct pParams, int pErrorCode)
  {
    // A non-null struct's own data map is written to directly.
    return buildResponse(pParams != null ? pParams.getData() : null, pErrorCode, null);
  }
  
  // end buildResponse method
  
  public static Map buildResponse(int pErrorCode)
  {
    return buildResponse(new HashMap(), pErrorCode, null);
  }
  
  // end buildResponse method
  
  public static Map buildSuccess()
  {
    // An error code of 0 means success for hasError and getErrorCode.
    return buildResponse(new HashMap(), CLSXmlRpcError.SUCCESS, null);
  }
  
  // end buildSuccess method
  
  /**
   * Checks for error.
   *
   * @param pResponse the response
   * @return true, if the response is null or carries a non-zero error code
   */
  public static boolean hasError(Map pResponse)
  {
    if (pResponse == null)
    {
      return true;
    }
    
    // A missing "ERROR" key counts as success, and so does a value that is neither a String nor a
    // Number.
    Object eval = pResponse.get("ERROR");
    if (eval == null)
    {
      return false;
    }
    
    if (eval instanceof String)
    {
      // A String code counts as an error unless it is exactly "0", so " 0" and "00" count as
      // errors.
      return !"0".equals(eval);
    }
    else if(eval instanceof Number) {
      return (((Number)eval).intValue() != CLSXmlRpcError.SUCCESS);
    }
    
    return false;
  } // end hasError method
  
  /**
   * getErrorCode method retrieves the error code associated to the specified
   * response object.
   *
   * @param pResponse
   * the response object to be queried for an associated error.
   * @return the associated error code - values other than zero represent a
   * failure; by default returns 0.
   */
  public static int getErrorCode(Map pResponse)
  {
    if (pResponse == null)
    {
      return CLSXmlRpcError.SUCCESS;
    } // end null check
    
    if (pResponse.containsKey("ERROR"))
    {
      try
      {
        // A code that cannot be read as an int, such as "abc", is reported as 1, which still
        // counts as a failure. A value of 3.5 also gives 1.
        return Integer.parseInt(String.valueOf(pResponse.get("ERROR")));
      } // end try/catch block
      catch (NumberFormatException nfe)
      {
        return 1;
      } // end exception handling
    } // end key check
    
    return CLSXmlRpcError.SUCCESS;
  } // end getErrorCode method
  
  /**
   * getErrorText method retrieves the error message associated to the
   * specified response object.
   *
   * @param pResponse
   * the response object to be queried for an associated error message.
   * @return the associated error message - or <em>null</em> if no error
   * object or error message was specified.
   */
  public static String getErrorText(Map pResponse)
  {
    if (pResponse == null)
    {
      return null;
    } // end null check
    
    if (pResponse.containsKey("ERROR_TEXT"))
    {
      // A key that is present but holds null is returned as the string "null".
      return String.valueOf(pResponse.get("ERROR_TEXT"));
    } // end key check
    
    return null;
  } // end getErrorText method
  
}// end CLSXmlRpc definition
