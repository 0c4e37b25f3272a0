import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Excel_code {
Map map1=new HashMap();
XSSFWorkbook  xssfWorkbook;
HSSFWorkbook hssfWorkbook;
public void Read_Excel(String File_name,String Sheet_name) throws InvalidFormatException, IOException{
// The extension is everything from the last dot on. A name with no dot gives -1 here, and
// no extension is taken.
int sub_string_index=File_name.lastIndexOf(".");
String sub_string_value=sub_string_index<0?"":File_name.substring(sub_string_index).toLowerCase();
// ".xls" or ".xlsx" match in any case. Any other name leaves map1 empty.
map1=new HashMap();
if(sub_string_value.equals(".xls")){
	Get_HSSF(File_name,Sheet_name);
	map1=Get_data_into_hashmap(hssfWorkbook,Sheet_name);
}
if(sub_string_value.equals(".xlsx")){
	Get_XSSF(File_name,Sheet_name);
	map1=Get_data_into_hashmap(xssfWorkbook,Sheet_name);
	// revert closes the file without saving it back, as close would
	xssfWorkbook.getPackage().revert();
}
}
public Map<String,String> Return_map(){
	// This is the same object as map1, so a later Read_Excel swaps map1 without touching maps
	// already returned.
	return map1;
}
// Column A of each row is the key, column B the value
public Map<String,String> Get_data_into_hashmap(Workbook wb,String Sheet){
	Map map=new HashMap();
	// getLastRowNum is zero-based, so the loop uses <=. Three rows give 2, read as rows 0 to 2.
	int last_row=wb.getSheet(Sheet).getLastRowNum();
	for(int row=0;row<=last_row;row++){
	// Both cells must hold text. A repeated key keeps the value from the later row.
	map.put(wb.getSheet(Sheet).getRow(row).getCell(0).getStringCellValue(),wb.getSheet(Sheet).getRow(row).getCell(1).getStringCellValue());	
	}
	return map;
}
/**
 * Entries print in HashMap order, not sheet order.
 */
void Print_data_from_hashmap(Map map){
	String Key;
	String Value;
	
	Set Key_set_of_hashmap=map.keySet();
	Iterator Map_iterator=Key_set_of_hashmap.iterator();
	while(Map_iterator.hasNext()){
		Key=Map_iterator.next().toString();
		Value=(String) map.get(Key);
		System.out.println(Key+":"+Value);
		
	}
}
public void Get_XSSF(String File_name,String Sheet_name) throws IOException, InvalidFormatException{
	File file= new File(File_name);
	xssfWorkbook= new XSSFWorkbook(file);
	XSSFSheet sheet=xssfWorkbook.getSheet(Sheet_name);
	System.out.println("Number of rows:"+(sheet.getLastRowNum()+1));
}
public void Get_HSSF(String File_name,String Sheet_name) throws IOException{
	File file= new File(File_name);
	FileInputStream f = new FileInputStream(file);
	hssfWorkbook= new HSSFWorkbook(f);
	
	HSSFSheet sheet=hssfWorkbook.getSheet(Sheet_name);
	System.out.println("Number of rows:"+(sheet.getLastRowNum()+1));
	
	
}
void Write_Excel(String File_name) throws IOException{
	File f = new File(File_name);
	FileInputStream file = new FileInputStream(f);
	HSSFWorkbook wb = new HSSFWorkbook(file);
	file.close();
	// map1 goes into Sheet1 in the layout Get_data_into_hashmap reads, one row per entry from row 0
	HSSFSheet sheet=wb.getSheet("Sheet1");
	Set Key_set_of_hashmap=map1.keySet();
	Iterator Map_iterator=Key_set_of_hashmap.iterator();
	int row=0;
	while(Map_iterator.hasNext()){
		String Key=Map_iterator.next().toString();
		HSSFRow Row=sheet.createRow(row++);
		Row.createCell(0).setCellValue(Key);
		Row.createCell(1).setCellValue((String) map1.get(Key));
	}
	// Rows left from before past the map are dropped, so a read gives back map1
	while(sheet.getLastRowNum()>=row){
		sheet.removeRow(sheet.getRow(sheet.getLastRowNum()));
	}
	
	FileOutputStream out = new FileOutputStream(f);
	wb.write(out);
	out.close();
	wb.close();
	
}

}
