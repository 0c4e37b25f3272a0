import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class Resource_initailizer {

	public static void main(String[] args) throws InvalidFormatException, IOException {
		
		Map Main_map=new HashMap();
		Map Test_Case_List=new HashMap();
		Excel_code Ec=new Excel_code();
		//Get Main Sheet and put them intto a hashmap
		Ec.Read_Excel(args.length>0?args[0]:"D:\\2817\\MTF\\Main_sheet.xlsx","Sheet1");
		Main_map=Ec.Return_map();
		Ec.Print_data_from_hashmap(Main_map);
		//Using the values in the main sheet get all the test case list and put them into a hashmap
		Ec.Read_Excel(Main_map.get("Test case list").toString(),"Sheet1");
		Test_Case_List=Ec.Return_map();
		Ec.Print_data_from_hashmap(Test_Case_List);
		if(Test_Case_List.get("Tc2")!=null)
			Ec.Read_Excel(Test_Case_List.get("Tc2").toString(),"Sheet1");
		//Using the values in the Test case list get a test case sheet list and put into hashmap
		Set Test_Cases=Test_Case_List.keySet();
		Iterator i=Test_Cases.iterator();
		while(i.hasNext()){
		// Each key names a test case, and its value is a workbook path. Visit order follows
		// HashMap iteration.
		String Tc_Sheet=i.next().toString();
		String Sheet_Location=Test_Case_List.get(Tc_Sheet).toString();
		Ec.Read_Excel(Sheet_Location,"Sheet1");
		// This holds only the workbook read on this pass.
		Map Test_case=Ec.Return_map();
		Ec.Print_data_from_hashmap(Test_case);
		}
		

}
}
