import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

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
// substring then throws.
int sub_string_index=File_name.lastIndexOf(".");
String sub_string_value=File_name.substring(sub_string_index);
// Only exact lower-case ".xls" or ".xlsx" match. Any other extension leaves map1 holding the
// previous read.
if(sub_string_value.equals(".xls")){
	// The printed row count is for "Sheet1", while the map is built from Sheet_name.
	Get_HSSF(File_name,"Sheet1");
	map1=Get_data_into_hashmap(hssfWorkbook,Sheet_name);
}
if(sub_string_value.equals(".xlsx")){
	Get_XSSF(File_name,"Sheet1");
	map1=Get_data_into_hashmap(xssfWorkbook,Sheet_name);
}
}
public Map<String,String> Return_map(){
	// This is the same object as map1, so a later Read_Excel swaps map1 without touching maps
	// already returned.
	Map map=map1;
	return map;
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
	System.out.println("Number of rows:"+sheet.getLastRowNum());
}
public void Get_HSSF(String File_name,String Sheet_name) throws IOException{
	File file= new File(File_name);
	FileInputStream f = new FileInputStream(file);
	hssfWorkbook= new HSSFWorkbook(f);
	
	HSSFSheet sheet=hssfWorkbook.getSheet(Sheet_name);
	System.out.println("Number of rows:"+sheet.getLastRowNum());
	
	
}
void Write_Excel(String File_name) throws IOException{
	File f = new File(File_name);
	FileInputStream file = new FileInputStream(f);
	HSSFWorkbook wb = new HSSFWorkbook(file);
	
	
}

}
