/*
 * Holds a shipper's profile (identifiers, names, contact and identity details, document paths,
 * passwords and helper code) and lets Android pass it between components as a Parcelable.
 * Accessors read and assign fields directly, except getBookName, which falls back to simpleName.
 * writeToParcel and the Parcel constructor move all nineteen String fields in one fixed order.
 * CREATOR is the static factory the platform calls to rebuild instances from that stream.
 */
package com.mivinia.merchantdevice.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

//货主
public class Shipper implements Parcelable
{
	/** 经营户id */
	private String id;

	/** 场内经营户id */
	private String fid;

	/**
	 * 手机号码
	 */
	private String mobilePhone;

	/**
	 * 场内经营户名称
	 */
	private String bookName;

	/**
	 * 场内经营户简称
	 */
	private String simpleName;

	/** 联系人 */
	private String linkMan;

	/** 身份证号码 */
	private String idCard;

	/** 所在区域 */
	private String origins;

	/**
	 * 销售证正面所在路径
	 */
	private String path;

	/**
	 * 销售证背面所在路径
	 */
	private String frontPath;

	/**
	 * 推荐人
	 */
	private String referee;

	/** 冷藏加工区的经营货品名称 */
	private String relevanceGoods;

	/**
	 * 客户名称
	 */
	private String name;

	/**
	 * 手机号
	 */
	private String phone;

	/**
	 * 关联信息
	 */
	private String location;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * 再一次输入的密码
	 */
	private String rePassword;

	/**
	 * 助记码
	 */
	private String helpCode;

	private String originsPath;

	public String getRelevanceGoods()
	{
		return relevanceGoods;
	}

	public void setRelevanceGoods(String relevanceGoods)
	{
		this.relevanceGoods = relevanceGoods;
	}

	/**
	 * Returns the same static CREATOR the platform uses, for callers that want the factory through
	 * a method rather than the field.
	 */
	public static Creator<Shipper> getCREATOR()
	{
		return CREATOR;
	}

	public String getMobilePhone()
	{
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone)
	{
		this.mobilePhone = mobilePhone;
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so a blank bookName yields simpleName:
	 * bookName "" with simpleName "Fresh" returns "Fresh". If both are blank, the result is
	 * simpleName itself, which may be null. setBookName and writeToParcel use the raw field, so
	 * the fallback never overwrites stored data.
	 */
	public String getBookName()
	{
		return  TextUtils.isEmpty(bookName)?simpleName :bookName;
	}

	public void setBookName(String bookName)
	{
		this.bookName = bookName;
	}

	public String getSimpleName()
	{
		return simpleName;
	}

	public void setSimpleName(String simpleName)
	{
		this.simpleName = simpleName;
	}

	public String getLinkMan()
	{
		return linkMan;
	}

	public void setLinkMan(String linkMan)
	{
		this.linkMan = linkMan;
	}

	public String getIdCard()
	{
		return idCard;
	}

	public void setIdCard(String idCard)
	{
		this.idCard = idCard;
	}

	public String getOrigins()
	{
		return origins;
	}

	public void setOrigins(String origins)
	{
		this.origins = origins;
	}

	public String getPath()
	{
		return path;
	}

	public void setPath(String path)
	{
		this.path = path;
	}

	public String getFrontPath()
	{
		return frontPath;
	}

	public void setFrontPath(String frontPath)
	{
		this.frontPath = frontPath;
	}

	public String getReferee()
	{
		return referee;
	}

	public void setReferee(String referee)
	{
		this.referee = referee;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPhone()
	{
		return phone;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public String getLocation()
	{
		return location;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public String getFid()
	{
		return fid;
	}

	public void setFid(String fid)
	{
		this.fid = fid;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getRePassword()
	{
		return rePassword;
	}

	public void setRePassword(String rePassword)
	{
		this.rePassword = rePassword;
	}

	public String getHelpCode()
	{
		return helpCode;
	}

	public void setHelpCode(String helpCode)
	{
		this.helpCode = helpCode;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getOriginsPath()
	{
		return originsPath;
	}

	public void setOriginsPath(String originsPath)
	{
		this.originsPath = originsPath;
	}

	/**
	 * Returning 0 tells the platform that no file descriptors are among the written values.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Parcel stores values without names, so this write order is the format: the nineteenth value
	 * written must be the nineteenth read in Shipper(Parcel). A new field must be inserted at the
	 * same position in both places. writeString accepts null, and readString gives it back as
	 * null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.id);
		dest.writeString(this.fid);
		dest.writeString(this.mobilePhone);
		dest.writeString(this.bookName);
		dest.writeString(this.simpleName);
		dest.writeString(this.linkMan);
		dest.writeString(this.idCard);
		dest.writeString(this.origins);
		dest.writeString(this.path);
		dest.writeString(this.frontPath);
		dest.writeString(this.referee);
		dest.writeString(this.relevanceGoods);
		dest.writeString(this.name);
		dest.writeString(this.phone);
		dest.writeString(this.location);
		dest.writeString(this.password);
		dest.writeString(this.rePassword);
		dest.writeString(this.helpCode);
		dest.writeString(this.originsPath);
	}

	public Shipper()
	{
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel wrote them; any mismatch shifts
	 * every later field into the wrong slot.
	 */
	protected Shipper(Parcel in)
	{
		this.id = in.readString();
		this.fid = in.readString();
		this.mobilePhone = in.readString();
		this.bookName = in.readString();
		this.simpleName = in.readString();
		this.linkMan = in.readString();
		this.idCard = in.readString();
		this.origins = in.readString();
		this.path = in.readString();
		this.frontPath = in.readString();
		this.referee = in.readString();
		this.relevanceGoods = in.readString();
		this.name = in.readString();
		this.phone = in.readString();
		this.location = in.readString();
		this.password = in.readString();
		this.rePassword = in.readString();
		this.helpCode = in.readString();
		this.originsPath = in.readString();
	}

	/**
	 * createFromParcel delegates to the protected constructor, and newArray returns an array whose
	 * slots are all null for the platform to fill.
	 */
	public static final Creator<Shipper> CREATOR = new Creator<Shipper>()
	{
		@Override
		public Shipper createFromParcel(Parcel source)
		{
			return new Shipper(source);
		}

		@Override
		public Shipper[] newArray(int size)
		{
			return new Shipper[size];
		}
	};
}
