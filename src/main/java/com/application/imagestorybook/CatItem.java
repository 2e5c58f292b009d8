/*
 * Plain holder with public, mutable fields; Home_Activity's grid reads image and name, and its
 * click handler reads folder.
 */
package com.application.imagestorybook;

/**
 * One subject of the home grid: its Id (1 to 25), its thumbnail in assets, its name and the assets
 * folder that holds its pictures.
 */
public class CatItem {

	public int Id;
	public String image;
	public String name;
	public String folder;

	public CatItem(int Id, String image, String name, String folder) {
		this.Id = Id;
		this.image = image;
		this.name = name;
		this.folder = folder;
	}
}
