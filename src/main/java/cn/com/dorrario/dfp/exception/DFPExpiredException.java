/*
 * Checked exception for a fingerprint judged expired; carries only a fixed message.
 */
package cn.com.dorrario.dfp.exception;

public class DFPExpiredException
  extends Exception
{
  public DFPExpiredException()
  {
    super("The fingerprint is expired");
  }
}
