/*
 * Tests CLSXmlRpcArray. An Object[], or a value holding one, gives a working array whose set
 * writes into that same Object[]. A null or non-array input leaves it in an error state that
 * reports no elements.
 */
package com.calrolia.xmlrpc;

import static org.junit.Assert.*;

import org.junit.Test;

public class CLSXmlRpcArrayTest {
  
  @Test
  public void wrapsArrayAndValueHoldingOne()
  {
    Object[] values = { "a", 1 };
    // The array keeps the caller's values array itself, which is why the assert on values after
    // the two set calls sees "b" and 2.
    CLSXmlRpcArray array = new CLSXmlRpcArray(new CLSXmlRpcValue(values));
    assertFalse(array.isError());
    assertEquals(2, array.size());
    assertEquals(1, array.get(1).objectValue());
    
    // set writes through to the wrapped array; toArray is a copy.
    assertTrue(array.set(0, new CLSXmlRpcValue("b")));
    // The cast to Object picks the set form that takes a plain object rather than a
    // CLSXmlRpcValue; both forms return true on success.
    assertTrue(array.set(1, (Object) 2));
    assertArrayEquals(new Object[] { "b", 2 }, values);
    // Index 2 equals the size 2, one past the end, so set returns false instead of throwing.
    assertFalse(array.set(2, "out of range"));
    assertFalse(array.set(-1, new CLSXmlRpcValue("out of range")));
    Object[] copy = array.toArray();
    copy[0] = "c";
    assertEquals("b", array.get(0).objectValue());
    
    // Equality and hash code follow the elements, since a separately built array holding "b" and 2
    // matches.
    assertEquals(array, new CLSXmlRpcArray(new Object[] { "b", 2 }));
    assertEquals(array.hashCode(), new CLSXmlRpcArray(new Object[] { "b", 2 }).hashCode());
    assertNotEquals(array, new CLSXmlRpcArray(new Object[] { "b" }));
  }
  
  @Test
  public void nullOrNonArrayValueSetsErrorState()
  {
    // The cast is needed because a bare null would fit more than one constructor.
    CLSXmlRpcArray fromNull = new CLSXmlRpcArray((CLSXmlRpcValue) null);
    assertTrue(fromNull.isError());
    assertEquals(0, fromNull.size());
    assertEquals(0, fromNull.toArray().length);
    assertFalse(fromNull.set(0, "x"));
    
    CLSXmlRpcArray fromString = new CLSXmlRpcArray(new CLSXmlRpcValue("text"));
    assertTrue(fromString.isError());
    assertTrue(fromString.getLastErrorText().contains("java.lang.String"));
    assertTrue(new CLSXmlRpcArray((Object[]) null).isError());
  }
  
}
