/*
 * Checked exception for a fingerprint whose check values do not match.
 */
package cn.com.dorrario.dfp.exception;

public class DFPModifiedException
  extends Exception
{
  public DFPModifiedException()
  {
    super("The fingerprint has been modified");
  }
}
