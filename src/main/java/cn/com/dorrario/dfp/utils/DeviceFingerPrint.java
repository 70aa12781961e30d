/*
 * Models a device fingerprint and its fixed binary layout: bytes 0–19 are data, 20–23 a big-endian
 * CRC32 of them, 24–31 an expiry in epoch milliseconds, 32–33 a risk value, 34–49 a 16-byte IP and
 * 50 a runtime-environment byte, followed by a digest. parseExternalCode decrypts a Base64 RSA
 * payload with a public key and slices it by those offsets. packData rebuilds the first 51 bytes
 * so isValid can hash them with SHA-256 and compare the result to that digest. Getters decode
 * parts of the data, such as the platform and version from its first bytes, and setters let a
 * caller fill a record directly.
 */
package cn.com.dorrario.dfp.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Date;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 获取设备指纹信息
 *
 */
public class DeviceFingerPrint
{
	/**
	 * 代码（内部数据）长度，20 字节。
	 * 完整数据 = 代码(20字节) + 校验码(4字节) + 过期时间(8字节 时间戳) + 风险值(2字节) + IP值(16字节) + 运行环境(1字节) + 摘要
	 */
	public static final int EFFECTIVE_CODE_SIZE = 20;

	// 代码，原始数据 DeviceFingerPrint.EFFECTIVE_CODE_SIZE 长度
	private byte[] code;

	// 校验码（代码的 CRC32）
	private int crc;

	// 过期时间
	private Date expireTime;

	// 风险值 本质 short
	private short possibility = 0;

	// 下发的 IP，IPv4 地址也以 16 个字节保存（后 12 个字节为 0）
	private byte[] ipBytes;

	// 虚拟机信息
	private byte vm = 0;
	
	// 计算数字签名的 Digest
	private byte[] digest;
	
	/**
	 * One checksum object reused by isInnerValid; it is reset before each update, so an earlier
	 * call never adds to the next sum.
	 */
	private CRC32 crc32 = new CRC32();

	/**
	 * Writes fields in the same order and at the same offsets that parseExternalCode reads them.
	 * Requires code to be set; Arrays.copyOf pads its 20 bytes with zeros up to 51.
	 */
	private byte[] packData()
	{
		byte[] buff = Arrays.copyOf(code, 51);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 0] = (byte) ((crc >>> 24) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 1] = (byte) ((crc >>> 16) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 2] = (byte) ((crc >>> 8) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 3] = (byte) (crc & 0x000000FF);
		// A null expiry is written as 0, which parseExternalCode reads back as unset.
		long _expireTime = expireTime == null ? 0 : expireTime.getTime();
		// Most significant byte first: 0x0000018F00000000 puts 0x01 at offset 26 and 0x8F at
		// offset 27, with zeros elsewhere.
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 4] = (byte) ((_expireTime >>> 56) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 5] = (byte) ((_expireTime >>> 48) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 6] = (byte) ((_expireTime >>> 40) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 7] = (byte) ((_expireTime >>> 32) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 8] = (byte) ((_expireTime >>> 24) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 9] = (byte) ((_expireTime >>> 16) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 10] = (byte) ((_expireTime >>> 8) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 11] = (byte) ((_expireTime) & 0x00000000000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 12] = (byte) ((possibility >>> 8) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 13] = (byte) (possibility & 0x000000FF);
		// A missing IP leaves offsets 34–49 zero; a 4-byte address fills only 34–37.
		if (ipBytes != null)
		{
			System.arraycopy(ipBytes, 0, buff, DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 14, ipBytes.length);
		}
		buff[50] = vm;
		return buff;
	}

	// 如果 ipBytes 第 4 个字节之后不全为 0 则认为是 IPv6
	private boolean isIpv4()
	{
		// Requires ipBytes to be set; a 4-byte array skips the loop and counts as IPv4.
		for (int i = 4; i < ipBytes.length; ++i)
		{
			if (ipBytes[i] != (byte) 0)
				return false;
		}
		return true;
	}

	/**
	 * 解析外部代码
	 * 
	 * @param base64Code
	 * @param pubKey
	 * @throws NoSuchPaddingException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws InvalidKeyException
	 */
	public static DeviceFingerPrint parseExternalCode(String base64Code, PublicKey pubKey) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IllegalBlockSizeException, BadPaddingException
	{
		// Decrypting with the public key recovers data produced with the matching private key;
		// "RSA" alone leaves mode and padding to the provider's default.
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.DECRYPT_MODE, pubKey);

		// The plaintext must be at least 51 bytes, otherwise the fixed offsets below throw
		// ArrayIndexOutOfBoundsException.
		byte[] buff = cipher.doFinal(SecurityUtils.base64Decode(base64Code));
		DeviceFingerPrint df = new DeviceFingerPrint();
		// The crc is kept as stored rather than recomputed, so isInnerValid can compare it against
		// the data later.
		df.code = Arrays.copyOf(buff, DeviceFingerPrint.EFFECTIVE_CODE_SIZE);

		// Masking with 0xFF before shifting stops sign extension: bytes 0x12 0x34 0x56 0x78 give
		// 0x12345678.
		int crc = ((0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 0]) << 24);
		crc |= ((0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 1]) << 16);
		crc |= ((0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 2]) << 8);
		crc |= (0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 3]);
		df.crc = crc;

		// Each byte is widened to long before the shift, so shifts of 32 and more keep their bits
		// instead of wrapping inside an int.
		long expireTime = ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 4]) << 56);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 5]) << 48);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 6]) << 40);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 7]) << 32);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 8]) << 24);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 9]) << 16);
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 10]) << 8);
		// The test below treats 0 and any negative value (top bit set) as no expiry.
		expireTime |= ((0xFF & (long) buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 11]));
		// 过期时间为 0 表示未设置
		if (expireTime > 0)
			df.setExpireTime(new Date(expireTime));

		// The short keeps its sign: bytes 0xFF 0xFE give -2.
		short possibility = (short) ((0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 12]) << 8);
		possibility |= (short) (0xFF & buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 13]);
		df.setPossibility(possibility);

		// Always 16 bytes; isIpv4 and getIp decide from their content which address family they
		// hold.
		df.ipBytes = Arrays.copyOfRange(buff, DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 14, 50);

		df.vm = buff[50];
		
		// Everything after offset 50 is the digest. A payload of exactly 51 bytes yields an empty
		// array, which never equals a SHA-256 result in isValid.
		df.digest = Arrays.copyOfRange(buff, DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 31, buff.length);

		return df;
	}

	public Date getExpireTime()
	{
		return expireTime;
	}

	/**
	 * 获取内部代码 内部代码 = 内部数据 + 校验码 <br/>
	 * EFFECTIVE_CODE_SIZE 字节长度的内部数据是由 DfpUtils 产生的原始数据 我们这里称为内部数据
	 */
	public String getInnerCode()
	{
		// Pads the 20 data bytes to 24 and writes the crc big-endian into the last four, the same
		// bytes as offsets 0–23 of the full layout; code must not be null.
		byte[] buff = Arrays.copyOf(code, DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 4);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 0] = (byte) ((crc >>> 24) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 1] = (byte) ((crc >>> 16) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 2] = (byte) ((crc >>> 8) & 0x000000FF);
		buff[DeviceFingerPrint.EFFECTIVE_CODE_SIZE + 3] = (byte) (crc & 0x000000FF);
		return SecurityUtils.base64Encode(buff);
	}

	/**
	 * 获取 IP
	 * 
	 * @throws UnknownHostException
	 */
	public String getIp() throws UnknownHostException
	{
		String ipStr;
		if(isIpv4())
		{
			// The & 0xFF masks undo the signed byte cast made in setIp, so a stored -64 prints as
			// 192.
			ipStr = "" + (short) (ipBytes[0] & 0xFF);
			ipStr += "." + (short) (ipBytes[1] & 0xFF);
			ipStr += "." + (short) (ipBytes[2] & 0xFF);
			ipStr += "." + (short) (ipBytes[3] & 0xFF);
		}
		else
		{
			// InetAddress accepts 4 or 16 bytes and throws UnknownHostException for any other
			// length.
			ipStr = InetAddress.getByAddress(Arrays.copyOfRange(ipBytes, 0, ipBytes.length)).getHostAddress();
		}
		return ipStr;
	}

	/**
	 * 获取内部代码中的平台信息
	 */
	public Platform getPlatform()
	{
		if (code == null || code.length != DeviceFingerPrint.EFFECTIVE_CODE_SIZE)
			return null;
		// The high nibble of byte 0 is the platform code: 0x3A gives 3, which maps to AND; nibbles
		// outside 1–5 give null.
		return Platform.fromByte((byte) ((code[0] & 0x000000F0)>>4));
	}

	/**
	 * 获取风险值
	 */
	public short getPossibility()
	{
		return possibility;
	}

	/**
	 * 获取版本信息
	 * 
	 * @return null 表示错误
	 */
	public Version getVersion()
	{
		Version v = new Version();
		// Needs exactly 20 code bytes; only the first two are handed to Version.fromBytes.
		if (code == null || code.length != DeviceFingerPrint.EFFECTIVE_CODE_SIZE)
			return null;
		v.fromBytes(Arrays.copyOf(code, 2));
		return v;
	}

	/**
	 * 是一个按照时间有效期出现的指纹，过期则指纹丧失其有效性。
	 */
	public boolean isExpire()
	{
		// Without an expiry nothing expires; at exactly the expiry millisecond after() is false,
		// so the record still counts as current.
		if (expireTime == null)
			return false;
		Date now = new Date();
		return now.after(expireTime);
	}

	/**
	 * 获取内部数据的有效性，主要是校验码的比对。
	 * 
	 * @return true为有效，false为无效。
	 */
	public boolean isInnerValid()
	{
		if (code == null || code.length != DeviceFingerPrint.EFFECTIVE_CODE_SIZE)
		{
			return false;
		}

		this.crc32.reset();
		this.crc32.update(this.code, 0, DeviceFingerPrint.EFFECTIVE_CODE_SIZE);
		// getValue returns the unsigned 32-bit sum in a long; the int cast keeps the low 32 bits
		// so it matches the signed crc.
		if ((int) this.crc32.getValue() == this.crc)
		{
			return true;
		}

		return false;
	}

	/**
	 * isInnerValid && !isExpire，且存在摘要时摘要须与数据的 SHA-256 一致
	 * 
	 * @throws NoSuchAlgorithmException 
	 */
	public boolean isValid() throws NoSuchAlgorithmException
	{
		// The SHA-256 step runs only when both the crc and the expiry checks pass.
		boolean valid = isInnerValid() && !isExpire();
		if (valid)
		{
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] tmpDigest = md.digest(packData());
			// A null digest, as on a record built with setters, skips this comparison, leaving crc
			// and expiry to decide.
			if((this.digest != null) && !Arrays.equals(this.digest, tmpDigest))
			{
				valid = false;
			}
		}
		return valid;
	}

	/**
	 * 是否是虚拟机
	 */
	public byte isVm()
	{
		// Returns the raw byte from offset 50, not a boolean.
		return vm;
	}

	/**
	 * 将 byte[20] 表示的内部数据设置为指纹的内部代码
	 * 
	 * @param code
	 */
	public DeviceFingerPrint setCustBytes(byte[] code)
	{
		// Null or shorter arrays leave code unchanged; longer ones are cut to their first 20
		// bytes.
		if(code != null && code.length >= 20)
		{
			this.code = Arrays.copyOfRange(code, 0, EFFECTIVE_CODE_SIZE);
		}
		return this;
	}

	/**
	 * 设置过期时间
	 * 
	 * @param expireTime
	 */
	public void setExpireTime(Date expireTime)
	{
		this.expireTime = expireTime;
	}

	/**
	 * 设置要下发的 IP
	 * 
	 * @param ip
	 * @throws UnknownHostException
	 */
	public void setIp(String ip) throws UnknownHostException
	{
		// Any string containing a dot is parsed as dotted IPv4 into 16 bytes with 12 trailing
		// zeros, the form isIpv4 recognises; fewer than four parts throw
		// ArrayIndexOutOfBoundsException and non-numbers NumberFormatException.
		if (ip.contains("."))
	    {
			String[] ss = ip.split("\\.");
			ipBytes = new byte[16];
			// The cast wraps values over 127: 200 is stored as -56.
			ipBytes[0] = (byte) Integer.parseInt(ss[0]);
			ipBytes[1] = (byte) Integer.parseInt(ss[1]);
			ipBytes[2] = (byte) Integer.parseInt(ss[2]);
			ipBytes[3] = (byte) Integer.parseInt(ss[3]);
	    }
		else
		{
			// Other strings go to InetAddress.getByName, which parses IPv6 literals and may look
			// host names up; the result is 4 or 16 bytes.
			byte[] ipAddr = InetAddress.getByName(ip).getAddress();
			if(ipAddr.length != 0)
			{
				ipBytes = ipAddr;
			}
		}
	}

	/**
	 * 设置风险值
	 * 
	 * @param possibility
	 */
	public void setPossibility(short possibility)
	{
		this.possibility = possibility;
	}

	/**
	 * 设置运行环境
	 * 
	 * @param vm
	 */
	public void setVm(byte vm)
	{
		this.vm = vm;
	}

	@Override
	public String toString()
	{
		// getInnerCode throws if code was never set.
		return this.getClass().getSimpleName() + "{ " + "innerCode=" + getInnerCode() + ", possbility=" + getPossibility() + ", expireTime=" + getExpireTime()
				+ " }";
	}
}
