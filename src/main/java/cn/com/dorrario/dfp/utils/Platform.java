/*
 * Maps each platform to a one-byte code from 1 to 5, which DeviceFingerPrint reads from the top
 * four bits of its first data byte.
 */
package cn.com.dorrario.dfp.utils;

/**
 * 平台枚举
 *
 */
public enum Platform
{
	WEB((byte) 0x01), WAP((byte) 0x02), AND((byte) 0x03), IOS((byte) 0x04), PC((byte) 0x05);

	private byte value = 0;

	private Platform(byte value)
	{
		this.value = value;
	}

	/**
	 * 是否包含某一个平台名称（区分大小写）
	 * 
	 * @param name
	 */
	public static boolean contains(String name)
	{
		Platform[] values = values();
		for (Platform value : values)
		{
			if (value.name().equals(name))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Any code outside 1–5 gives null.
	 */
	public static Platform fromByte(byte value)
	{
		for (Platform p : values())
		{
			if (p.getValue() == value)
				return p;
		}
		return null;
	}

	public byte getValue()
	{
		return this.value;
	}
}
