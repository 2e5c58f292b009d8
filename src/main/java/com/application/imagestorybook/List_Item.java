/*
 * Mutable bean read through getimg by ListView_Adapter; img stays null until setimg is called.
 */
package com.application.imagestorybook;

/**
 * One picture of a subject: its file name inside the subject's assets folder.
 */
public class List_Item {

	private String img;

	public String getimg() {
		return img;
	}

	public void setimg(String img) {
		this.img = img;
	}
}
