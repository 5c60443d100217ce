/*
 * Tests the static helpers of CLSXmlRpc. objectToXML writes a value as XML-RPC after the XML
 * declaration, and xmlToObject reads it back from a fragment or a full methodResponse.
 * marshalParameter unwraps wrapper types and narrows numbers before a call. buildResponse,
 * buildSuccess, hasError, getErrorCode and getErrorText write and read the error code and text of
 * a response map.
 */
package com.calrolia.xmlrpc;

import static org.junit.Assert.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.Test;

public class CLSXmlRpcTest {
  
  private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
  
  @Test
  public void objectToXMLWritesDeclarationAndInnerXmlWithNumberRules() throws IOException
  {
    // A TreeMap keeps members sorted by name, so the member order in the expected string is fixed.
    Map value = new TreeMap();
    // 5L fits an int and is written as i4. 1L << 31 is 2147483648, one past Integer.MAX_VALUE, so
    // it is written as a plain string value.
    value.put("arr", new Object[] { 5L, 1L << 31 });
    value.put("big", new BigInteger("123456789012345678901"));
    // A List is written as an array just as an Object[] is; the short 3 becomes i4 and the float
    // 1.5f becomes a double.
    value.put("list", Arrays.asList((short) 3, 1.5f));
    value.put("map", Collections.singletonMap("k", "v"));
    assertEquals(DECLARATION + "<struct>"
            + "<member><name>arr</name><value><array><data><value><i4>5</i4></value><value>2147483648</value></data></array></value></member>"
            + "<member><name>big</name><value>123456789012345678901</value></member>"
            + "<member><name>list</name><value><array><data><value><i4>3</i4></value><value><double>1.5</double></value></data></array></value></member>"
            + "<member><name>map</name><value><struct><member><name>k</name><value>v</value></member></struct></value></member>"
            + "</struct>", CLSXmlRpc.objectToXML(value));
    // A long at the top level follows the same rule: 7L fits, so it is written as i4.
    assertEquals(DECLARATION + "<i4>7</i4>", CLSXmlRpc.objectToXML(7L));
  }
  
  @Test
  public void xmlToObjectReadsOwnOutputFragmentsAndResponses() throws IOException
  {
    Map value = new HashMap();
    value.put("arr", new Object[] { 5L, "x" });
    value.put("map", Collections.singletonMap("k", 2.5f));
    // Reading back gives XML-RPC types, not the originals: Long 5 comes back as Integer 5, and
    // float 2.5f as Double 2.5.
    Map read = (Map) CLSXmlRpc.xmlToObject(CLSXmlRpc.objectToXML(value));
    assertArrayEquals(new Object[] { 5, "x" }, (Object[]) read.get("arr"));
    assertEquals(Collections.singletonMap("k", 2.5d), read.get("map"));
    
    // A fragment without the XML declaration is read as well.
    assertEquals("x", CLSXmlRpc.xmlToObject("<string>x</string>"));
    // For a full methodResponse the result is the value of its single param.
    assertEquals(7, CLSXmlRpc.xmlToObject(DECLARATION
            + "<methodResponse><params><param><value><i4>7</i4></value></param></params></methodResponse>"));
    try
    {
      // Mismatched tags make xmlToObject throw IOException.
      CLSXmlRpc.xmlToObject("<i4>5</string>");
      fail("malformed XML was read");
    }
    catch (IOException expected)
    {
    }
    try
    {
      // A fault response is not returned as a value: the IOException's cause is an XmlRpcException
      // with faultCode in code and faultString as its message.
      CLSXmlRpc.xmlToObject("<methodResponse><fault><value><struct><member><name>faultCode</name><value><i4>4</i4></value></member>"
              + "<member><name>faultString</name><value>Too many parameters</value></member></struct></value></fault></methodResponse>");
      fail("a fault was read as a value");
    }
    catch (IOException expected)
    {
      assertEquals(4, ((XmlRpcException) expected.getCause()).code);
      assertEquals("Too many parameters", expected.getCause().getMessage());
    }
  }
  
  @Test
  public void marshalParameterUnwrapsAndConvertsWithoutChangingCallerArray()
  {
    CLSXmlRpcStruct struct = new CLSXmlRpcStruct();
    struct.getData().put("n", new CLSXmlRpcValue((short) 2));
    CLSXmlRpcArray array = new CLSXmlRpcArray(new Object[] { 7L });
    Object[] callerArgs = { array, new CLSXmlRpcValue(Long.MAX_VALUE), struct,
        Arrays.asList((byte) 1, 2.5f), new BigDecimal("1.5"), null };
    
    // Each wrapper is unwrapped, giving Object[] for the array and Map for the struct. Long 7 and
    // short 2 become Integer, and Long.MAX_VALUE, too large for i4, becomes its decimal string.
    // The list becomes Object[] with byte 1 as Integer and 2.5f as Double, BigDecimal 1.5 becomes
    // "1.5", and null stays null.
    Object[] marshalled = (Object[]) CLSXmlRpc.marshalParameter(callerArgs);
    assertArrayEquals(new Object[] { 7 }, (Object[]) marshalled[0]);
    assertEquals(String.valueOf(Long.MAX_VALUE), marshalled[1]);
    assertEquals(Collections.singletonMap("n", 2), marshalled[2]);
    assertArrayEquals(new Object[] { 1, 2.5d }, (Object[]) marshalled[3]);
    assertEquals("1.5", marshalled[4]);
    assertNull(marshalled[5]);
    // The result is a new array, and the caller's args still hold the CLSXmlRpcArray.
    assertSame(array, callerArgs[0]);
    
    // A map whose values need no change is kept when it is a HashMap, and copied into one when not.
    Map plain = new HashMap(Collections.singletonMap("s", "v"));
    assertSame(plain, CLSXmlRpc.marshalParameter(plain));
    Map sorted = new TreeMap(plain);
    Object copied = CLSXmlRpc.marshalParameter(sorted);
    assertTrue(copied instanceof HashMap);
    assertEquals(sorted, copied);
  }
  
  @Test
  public void responseMapsCarryErrorCodeAndText()
  {
    // With null as the target, buildResponse makes a new map holding the code under ERROR and the
    // text under ERROR_TEXT.
    Map response = CLSXmlRpc.buildResponse(null, CLSXmlRpcError.INVALIDPARAMS, "bad");
    assertEquals(CLSXmlRpcError.INVALIDPARAMS, response.get(CLSXmlRpcDefines.ERROR));
    assertEquals("bad", CLSXmlRpc.getErrorText(response));
    assertTrue(CLSXmlRpc.hasError(response));
    assertEquals(104, CLSXmlRpc.getErrorCode(response));
    // Without new text the earlier text stays, in the same map.
    assertSame(response, CLSXmlRpc.buildResponse(response, CLSXmlRpcError.TIMEOUT, null));
    assertEquals(CLSXmlRpcError.TIMEOUT, CLSXmlRpc.getErrorCode(response));
    assertEquals("bad", response.get(CLSXmlRpcDefines.ERROR_TEXT));
    
    CLSXmlRpcStruct struct = new CLSXmlRpcStruct();
    // The struct form writes the code into the struct's own map.
    CLSXmlRpc.buildResponse(struct, CLSXmlRpcError.NOT_FOUND);
    assertEquals(CLSXmlRpcError.NOT_FOUND, CLSXmlRpc.getErrorCode(struct.getData()));
    assertEquals("x", CLSXmlRpc.getErrorText(CLSXmlRpc.buildResponse(CLSXmlRpcError.UNSPECIFIED, "x")));
    assertEquals(CLSXmlRpcError.INVALID_SESSION, CLSXmlRpc.getErrorCode(CLSXmlRpc.buildResponse(CLSXmlRpcError.INVALID_SESSION)));
    // A success map holds the SUCCESS code and no text, so getErrorText gives null.
    assertFalse(CLSXmlRpc.hasError(CLSXmlRpc.buildSuccess()));
    assertEquals(CLSXmlRpcError.SUCCESS, CLSXmlRpc.getErrorCode(CLSXmlRpc.buildSuccess()));
    assertNull(CLSXmlRpc.getErrorText(CLSXmlRpc.buildSuccess()));
  }
  
  @Test
  public void errorRulesForMissingStringAndUnreadableCodes()
  {
    // A null response counts as an error, yet its code reads as SUCCESS and its text as null.
    assertTrue(CLSXmlRpc.hasError(null));
    assertEquals(CLSXmlRpcError.SUCCESS, CLSXmlRpc.getErrorCode(null));
    assertNull(CLSXmlRpc.getErrorText(null));
    assertFalse(CLSXmlRpc.hasError(new HashMap()));
    // A string code is parsed exactly: "0" means no error, but " 0" with a leading space counts as
    // one.
    assertFalse(CLSXmlRpc.hasError(Collections.singletonMap(CLSXmlRpcDefines.ERROR, "0")));
    assertTrue(CLSXmlRpc.hasError(Collections.singletonMap(CLSXmlRpcDefines.ERROR, " 0")));
    assertEquals(105, CLSXmlRpc.getErrorCode(Collections.singletonMap(CLSXmlRpcDefines.ERROR, "105")));
    // A code string that cannot be parsed, such as "abc", reads as 1.
    assertEquals(1, CLSXmlRpc.getErrorCode(Collections.singletonMap(CLSXmlRpcDefines.ERROR, "abc")));
    // A text entry that is present but null comes back as the string "null".
    assertEquals("null", CLSXmlRpc.getErrorText(Collections.singletonMap(CLSXmlRpcDefines.ERROR_TEXT, null)));
  }
  
}
