/*
 * Checked exception for a malformed fingerprint; carries only a fixed message.
 */
package cn.com.dorrario.dfp.exception;

public class DFPIllegalException
  extends Exception
{
  public DFPIllegalException()
  {
    super("The fingerprint is illegal.");
  }
}
