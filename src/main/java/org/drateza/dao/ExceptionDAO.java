/*
 * Checked exception that carries only a message text.
 */
package org.drateza.dao;

public class ExceptionDAO extends java.lang.Exception
{
   public ExceptionDAO(String arg)
   {
      super(arg);
   }


}
