/*
 * Extends the Return response with MarkAreaList, which is kept as raw text rather than a parsed
 * list.
 */
package com.mivinia.merchantdevice.bean;

import com.mivinia.merchantdevice.vo.Return;

public class TranAreaResponse extends Return
{
	private String MarkAreaList;

	public String getMarkAreaList()
	{
		return MarkAreaList;
	}

	public void setMarkAreaList(String markAreaList)
	{
		MarkAreaList = markAreaList;
	}

}
